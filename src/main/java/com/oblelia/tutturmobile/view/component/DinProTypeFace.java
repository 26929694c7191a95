/*
 * Keeps a process-wide cache from an asset path to its Typeface, so each font file is read from
 * the assets only once.
 */
package com.oblelia.tutturmobile.view.component;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads each asset font once and hands out the cached typeface afterwards.
 */
public class DinProTypeFace {
    private static final Map<String, Typeface> cache = new HashMap<String, Typeface>();

    /**
     * Synchronized, so two threads asking for the same path cannot both load it.
     */
    public static synchronized Typeface getTypeFace(Context context, String assetPath) {
        Typeface typeface = cache.get(assetPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
            cache.put(assetPath, typeface);
        }
        return typeface;
    }
}
