/*
 * Stand-in for the Material Components Snackbar, which no registry here serves: only the action
 * click that app.listener.ClickHandler hands on.
 */
package com.google.android.material.snackbar;

import android.view.View;

public class Snackbar {

    /** A click on the snackbar's action: the action's listener receives the clicked view. */
    public static void onActionClick(Snackbar snackbar, View.OnClickListener listener, View view) {
        listener.onClick(view);
    }
}
