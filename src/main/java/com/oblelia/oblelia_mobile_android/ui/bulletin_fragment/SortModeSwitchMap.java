/*
 * Maps SortType ordinals to switch case numbers.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import sorting.SortType;

public abstract class SortModeSwitchMap {
    public static final int[] $SwitchMap$sorting$SortType;

    static {
        // Unlisted constants keep 0.
        int[] is = new int[SortType.values().length];
        try {
            is[SortType.ByDate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SortType.ByLeague.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SortType.ByPopularity.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Example: if ByPopularity has ordinal 2, entry 2 holds 3.
        $SwitchMap$sorting$SortType = is;
    }
}
