/*
 * A single click listener whose stored action code picks one of three targets, each receiving the
 * two stored arguments and the clicked view. The arguments are held as Object and cast only at
 * click time, so a mismatched pair fails with ClassCastException when the view is clicked, not
 * when the listener is built.
 */
package app.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zensania.app.dialog.RateDialog;

public final class ClickHandler implements View.OnClickListener {

    /**
     * 0 runs RateDialog.confirmExit, 1 runs RateDialog.dismissAndFinish, and any other value goes
     * to Snackbar.onActionClick.
     */
    public final int action;

    public final Object first;

    public final Object second;

    public ClickHandler(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // the action id selects which click handler receives the stored arguments
        switch (this.action) {
            // For actions 0 and 1, first must be the AlertDialog and second the Activity.
            case 0:
                RateDialog.confirmExit((AlertDialog) this.first, (Activity) this.second, view);
                return;
            case 1:
                RateDialog.dismissAndFinish((AlertDialog) this.first, (Activity) this.second, view);
                return;
            default:
                // Any unlisted action code lands here; first must be a Snackbar and second a
                // View.OnClickListener.
                Snackbar.onActionClick((Snackbar) this.first, (View.OnClickListener) this.second, view);
                return;
        }
    }
}
