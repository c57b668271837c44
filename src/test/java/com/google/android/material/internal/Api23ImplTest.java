/*
 * Robolectric test that Api23Impl's layer helpers change the layer at index 1 of a two-layer
 * LayerDrawable and no other.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Api23ImplTest {

    @Test
    public void centersAndSizesTheSecondLayer() {
        // Two layers are needed because the helpers address index 1.
        LayerDrawable layers = new LayerDrawable(new Drawable[] {new ColorDrawable(), new ColorDrawable()});
        Api23Impl.centerSecondLayer(layers);
        Api23Impl.setSecondLayerSize(layers, 24, 32);
        assertEquals(Gravity.CENTER, layers.getLayerGravity(1));
        assertEquals(24, layers.getLayerWidth(1));
        assertEquals(32, layers.getLayerHeight(1));
        // Gravity 0 on the first layer shows that the helpers left index 0 untouched.
        assertEquals(0, layers.getLayerGravity(0));
    }
}
