/*
 * Picks a bundled font asset path for the requested font type and returns one shared Typeface per
 * path, kept in a static cache for reuse across calls.
 */
package com.oblelia.oblelia_mobile_android.helpers.components;

import android.content.Context;
import android.graphics.Typeface;

import com.oblelia.oblelia_mobile_android.helpers.enums.Enums;

import java.util.Hashtable;

public class CustomTypeFace {
    private static final Hashtable<String, Typeface> cache = new Hashtable<>();

    CustomTypeFace() {
    }

    public static Typeface getTypeFace(Context context, Enums.FontType fontType) {
        // Regular is the fallback for any font type not matched below, since the switch has no
        // default.
        String fontPath = "fonts/Roboto-Regular.ttf";

        switch (fontType) {
            case medium:
                fontPath = "fonts/Roboto-Medium.ttf";
                break;
            case bold:
                fontPath = "fonts/Roboto-Bold.ttf";
                break;
            case font_icon:
                fontPath = "icons/fontello.ttf";
                break;
        }

        // A fresh Typeface is loaded on every call, but the cached instance for this path is what
        // gets returned once one exists.
        Typeface newFace = Typeface.createFromAsset(context.getAssets(), fontPath);
        synchronized (cache) {
            if (!cache.containsKey(fontPath)) {
                try {
                    cache.put(fontPath, newFace);
                } catch (Exception e) {
                    e.printStackTrace();
                    return newFace;
                }
            }
            newFace = cache.get(fontPath);
        }
        return newFace;
    }
}
