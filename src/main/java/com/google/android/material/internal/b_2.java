/*
 * Static helpers that set the gravity and size of the layer at index 1 of a LayerDrawable, and
 * pass a hyphenation frequency to a StaticLayout.Builder.
 */
package com.google.android.material.internal;

import android.graphics.drawable.LayerDrawable;
import android.text.StaticLayout;

public abstract class b_2 {
    public static void d(LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, 17);
    }

    public static void e(LayerDrawable layerDrawable, int width, int height) {
        layerDrawable.setLayerSize(1, width, height);
    }

    public static void g(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }
}
