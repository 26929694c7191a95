package com.oblelia.oblelia_mobile_android.util;

import java.util.Hashtable;

public abstract class CacheRegistry {
    /**
     * Hashtable synchronizes each call and rejects null keys and values.
     */
    public static final Hashtable cache = new Hashtable();
}
