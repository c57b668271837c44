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
    private DialogRateBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView,
            @NonNull LinearLayout linearLayout2, @NonNull TextView textView2, @NonNull TextView textView3) {
        rootView = linearLayout;
        btnExit = textView;
        btnStore = linearLayout2;
        dialogMessage = textView2;
        dialogTitle = textView3;
    }

    @NonNull
    public static com.zensania.app.databinding.DialogRateBinding bind(@NonNull View view) {
        // Holds the id looked up last, so a missing view can be named in the error.
        int missingId;
        LinearLayout linearLayout;
        String str;
        missingId = R.id.btnExit;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (textView != null) {
            missingId = R.id.btnStore;
            linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (linearLayout != null) {
                missingId = R.id.dialogMessage;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (textView2 != null) {
                    missingId = R.id.dialogTitle;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (textView3 != null) {
                        // The root itself is cast to LinearLayout, so binding a view of any other
                        // type throws ClassCastException.
                        return new DialogRateBinding((LinearLayout) view, textView, linearLayout, textView2, textView3);
                    }
                }
            }
        }
        // missingId still holds the id whose lookup failed; if only the first two views were
        // found, it is R.id.dialogMessage.
        str = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static com.zensania.app.databinding.DialogRateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated without a parent, so the view is not attached anywhere.
        return DialogRateBinding.inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static com.zensania.app.databinding.DialogRateBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflated detached and attached by hand below, so viewGroup must be non-null
        // whenever z is true.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_rate, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return DialogRateBinding.bind(viewInflate);
    }
}
