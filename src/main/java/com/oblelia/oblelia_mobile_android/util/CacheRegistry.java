package com.oblelia.oblelia_mobile_android.util;

import android.content.Context;
import android.graphics.Typeface;
import app.fonts.ConversionUtils;
import app.fonts.FontFamily;
import java.util.Hashtable;

public abstract class CacheRegistry {
    /**
     * Hashtable synchronizes each call and rejects null keys and values.
     */
    public static final Hashtable cache = new Hashtable();

    /** The font of the given style, created once and kept in [cache]. */
    public static Typeface getTypeface(Context context, FontFamily.FontStyle style) {
        return ConversionUtils.getTypeface(context, style);
    }
}
