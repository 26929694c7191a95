/*
 * Maps each SortMode ordinal to a case number: ByDate to 1, ByLeague to 2, and any other constant
 * to 0.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import sorting.SortMode;

public abstract class SortModeSwitchMap2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SortMode.values().length];
        // Catching NoSuchFieldError lets the table still load if a constant is absent at run time.
        try {
            mapping[SortMode.ByDate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SortMode.ByLeague.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
