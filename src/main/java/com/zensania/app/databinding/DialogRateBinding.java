/*
 * View binding for the rate dialog layout: bind checks that the four required children exist and
 * wraps them together with the root, and both inflate overloads inflate the layout and then hand
 * it to bind. Lookups run in a fixed order, and the first missing view stops binding with a
 * NullPointerException naming that view's resource. The object only holds view references and
 * keeps no other state.
 */
package com.zensania.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.app.R;

public final class DialogRateBinding implements ViewBinding {
    @NonNull
    public final TextView btnExit;
    @NonNull
    public final LinearLayout btnStore;
    @NonNull
    public final TextView dialogMessage;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Called only from bind once every view has been found, so all fields are non-null.
     */
    private DialogRateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExit,
            @NonNull LinearLayout btnStore, @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.btnStore = btnStore;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
    }

    @NonNull
    public static DialogRateBinding bind(@NonNull View view) {
        // Holds the id looked up last, so a missing view can be named in the error.
        int missingId = R.id.btnExit;
        TextView btnExit = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (btnExit != null) {
            missingId = R.id.btnStore;
            LinearLayout btnStore = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (btnStore != null) {
                missingId = R.id.dialogMessage;
                TextView dialogMessage = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (dialogMessage != null) {
                    missingId = R.id.dialogTitle;
                    TextView dialogTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (dialogTitle != null) {
                        // The root itself is cast to LinearLayout, so binding a view of any other
                        // type throws ClassCastException.
                        return new DialogRateBinding((LinearLayout) view, btnExit, btnStore, dialogMessage, dialogTitle);
                    }
                }
            }
        }
        // missingId still holds the id whose lookup failed; if only the first two views were
        // found, it is R.id.dialogMessage.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated without a parent, so the view is not attached anywhere.
        return DialogRateBinding.inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogRateBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached and attached by hand below, so parent must be non-null
        // whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.dialog_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogRateBinding.bind(root);
    }
}
