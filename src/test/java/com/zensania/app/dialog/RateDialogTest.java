/*
 * Robolectric tests of RateDialog's two dialogs on a plain Activity. They check what each button
 * records in preferences, which intent it starts and whether it finishes the activity.
 */
package com.zensania.app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zensania.app.R;
import com.zensania.app.util.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private AlertDialog showRate() {
        RateDialog.INSTANCE.show(activity);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private SharedPreferences prefs() {
        // Opens the file PrefsHelper uses, to read the raw prompt timestamp that PrefsHelper has
        // no getter for.
        return activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    @Test
    public void ratePromptRecordsTimeAndStoreOpensBazaarAndMarksRated() {
        long before = System.currentTimeMillis();
        AlertDialog dialog = showRate();
        // Showing the prompt alone stores the current time, so the stored value is at least the
        // time taken before it.
        assertTrue(prefs().getLong("last_rate_prompt_at", 0) >= before);

        // The store button starts an ACTION_EDIT intent for a store details URI in the store app's
        // package. It also marks the app rated, closes the dialog and finishes the activity.
        dialog.findViewById(R.id.btnStore).performClick();
        Intent bazaar = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, bazaar.getAction());
        assertEquals("bazaar://details?id=com.example.host", bazaar.getDataString());
        assertEquals("com.farsitel.bazaar", bazaar.getPackage());
        assertTrue(new PrefsHelper(activity).getHasRated());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratePromptExitFinishesAndLeavesUnrated() {
        showRate().findViewById(R.id.btnExit).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(new PrefsHelper(activity).getHasRated());
    }

    @Test
    public void ratePromptLeavesUnratedWhenNoStoreStarts() {
        // With activity checking on, a start that nothing resolves throws, so the store launch
        // fails. The app stays unrated, but the activity still finishes.
        shadowOf(activity.getApplication()).checkActivities(true);
        showRate().findViewById(R.id.btnStore).performClick();
        assertFalse(new PrefsHelper(activity).getHasRated());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitConfirmYesFinishesAndNoOnlyDismisses() {
        RateDialog.INSTANCE.showExitConfirm(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // No only closes the dialog; yes finishes the activity.
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        RateDialog.INSTANCE.showExitConfirm(activity);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(activity.isFinishing());
    }
}
