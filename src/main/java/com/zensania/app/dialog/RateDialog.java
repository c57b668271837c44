/*
 * Builds two rounded dialogs over a given activity: a store-rating prompt and an exit
 * confirmation. Each finds its buttons by id and wires listeners that dismiss the dialog and may
 * finish the activity. It then styles the window before showing. The rating prompt records its
 * time through PrefsHelper and marks the app as rated only when the store opened.
 */
package com.zensania.app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.listener.ClickHandler;

import com.zensania.app.R;
import com.zensania.app.util.MarketLauncher;
import com.zensania.app.util.PrefsHelper;

/**
 * Rounded "rate this app" and exit-confirm dialogs, inflated from their layouts via findViewById.
 */
public final class RateDialog {

    /**
     * Holds no state; each call builds fresh views and a fresh dialog.
     */
    public static final RateDialog INSTANCE = new RateDialog();

    private RateDialog() {
    }

    /**
     * Records the prompt time and offers rating in the store; either button closes the activity.
     */
    public final void show(final Activity activity) {
        final PrefsHelper prefs = new PrefsHelper(activity);
        // Saved before the dialog appears, so the prompt counts as shown even if the user cancels
        // it.
        prefs.setLastRatePromptAt(System.currentTimeMillis());

        LayoutInflater inflater = LayoutInflater.from(activity);
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.dialog_rate, null, false);

        View btnStore = view.findViewById(R.id.btnStore);
        // The "later" button uses the btnExit id in the rate layout.
        TextView btnLater = view.findViewById(R.id.btnExit);

        // Cancelable, so back or an outside tap closes only the dialog and leaves the activity
        // running, unlike either button.
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.Theme_Zensania_RoundDialog)
                .setView(view)
                .setCancelable(true)
                .create();

        btnStore.setOnClickListener(v -> {
            // hasRated stays unchanged when no store app could be launched, yet the activity still
            // finishes.
            boolean launched = MarketLauncher.INSTANCE.openStoreRate(activity);
            if (launched) {
                prefs.setHasRated(true);
            }
            dialog.dismiss();
            activity.finish();
        });
        btnLater.setOnClickListener(new ClickHandler(1, dialog, activity));

        // Needs the created dialog, since the window is read from it.
        applyDialogStyling(dialog);
        dialog.show();
    }

    /**
     * Simple Yes/No confirm. "Yes" finishes the activity, "No" only dismisses the dialog.
     */
    public final void showExitConfirm(final Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.dialog_exit, null, false);

        TextView btnYes = view.findViewById(R.id.btnYes);
        TextView btnNo = view.findViewById(R.id.btnNo);

        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.Theme_Zensania_RoundDialog)
                .setView(view)
                .setCancelable(true)
                .create();

        btnYes.setOnClickListener(new ClickHandler(0, dialog, activity));
        btnNo.setOnClickListener(v -> dialog.dismiss());

        applyDialogStyling(dialog);
        dialog.show();
    }

    /** The exit dialog's "yes": closes the dialog and finishes the activity. */
    public static void confirmExit(AlertDialog dialog, Activity activity, View view) {
        dismissAndFinish(dialog, activity, view);
    }

    /** The rate dialog's "later" (btnExit): closes the dialog and finishes the activity. */
    public static void dismissAndFinish(AlertDialog dialog, Activity activity, View view) {
        dialog.dismiss();
        activity.finish();
    }

    private final void applyDialogStyling(AlertDialog dialog) {
        Window window = dialog.getWindow();
        // Without a window the dialog keeps its default size and background.
        if (window == null) {
            return;
        }
        // Transparent, so only the inflated layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Cap the dialog width at 88% of the screen width.
        WindowManager.LayoutParams lp = window.getAttributes();
        int screenWidth = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
        // Replaces the MATCH_PARENT width set above while keeping the WRAP_CONTENT height; a 1080
        // px screen gives 950 px, since 950.4 is truncated.
        lp.width = (int) (screenWidth * 0.88f);
        window.setAttributes(lp);
    }
}
