package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class B2Test {

    @Test
    public void centersAndSizesTheSecondLayer() {
        LayerDrawable layers = new LayerDrawable(new Drawable[] {new ColorDrawable(), new ColorDrawable()});
        b_2.d(layers);
        b_2.e(layers, 24, 32);
        assertEquals(17, layers.getLayerGravity(1));
        assertEquals(24, layers.getLayerWidth(1));
        assertEquals(32, layers.getLayerHeight(1));
        assertEquals(0, layers.getLayerGravity(0));
    }
}
