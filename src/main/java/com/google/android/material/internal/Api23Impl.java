/*
 * Static helpers for calls added in API 23: they set the gravity and size of the layer at index 1
 * of a LayerDrawable, and pass a hyphenation frequency to a StaticLayout.Builder.
 */
package com.google.android.material.internal;

import android.graphics.drawable.LayerDrawable;
import android.text.StaticLayout;
import android.view.Gravity;

public abstract class Api23Impl {
    public static void centerSecondLayer(LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static void setSecondLayerSize(LayerDrawable layerDrawable, int width, int height) {
        layerDrawable.setLayerSize(1, width, height);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }
}
