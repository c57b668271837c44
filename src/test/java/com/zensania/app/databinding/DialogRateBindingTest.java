/*
 * Robolectric tests of the rate dialog's binding: inflate must find its views, and bind must fail
 * with a message naming an id when a view is absent.
 */
package com.zensania.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensania.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogRateBindingTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflateBindsTheFourViews() {
        DialogRateBinding binding = DialogRateBinding.inflate(LayoutInflater.from(context));
        assertEquals(context.getString(R.string.rate_dialog_title), binding.dialogTitle.getText().toString());
        assertEquals(R.id.dialogMessage, binding.dialogMessage.getId());
        assertEquals(R.id.btnExit, binding.btnExit.getId());
        // btnStore must sit under the inflated root, checked here as a direct child.
        assertTrue(binding.getRoot().indexOfChild(binding.btnStore) >= 0);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        // The root holds only btnExit and btnStore, so every other bound view is missing.
        LinearLayout root = new LinearLayout(context);
        TextView exit = new TextView(context);
        exit.setId(R.id.btnExit);
        LinearLayout store = new LinearLayout(context);
        store.setId(R.id.btnStore);
        root.addView(exit);
        root.addView(store);
        NullPointerException missing = assertThrows(NullPointerException.class, () -> DialogRateBinding.bind(root));
        // dialogTitle is missing as well, yet the message must name dialogMessage, so the order of
        // lookups in bind decides which id is reported.
        assertTrue(missing.getMessage().endsWith("id/dialogMessage"));
    }
}
