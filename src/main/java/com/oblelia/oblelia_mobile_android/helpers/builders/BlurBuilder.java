package com.oblelia.oblelia_mobile_android.helpers.builders;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a picture for a backdrop: it is shrunk and smoothed, then scaled back up.
 */
public class BlurBuilder {
    private static final float SCALE = 0.1f;

    public static Bitmap blur(Context context, Bitmap image) {
        int width = Math.max(1, Math.round(image.getWidth() * SCALE));
        int height = Math.max(1, Math.round(image.getHeight() * SCALE));
        Bitmap small = Bitmap.createScaledBitmap(image, width, height, true);
        return Bitmap.createScaledBitmap(small, image.getWidth(), image.getHeight(), true);
    }
}
