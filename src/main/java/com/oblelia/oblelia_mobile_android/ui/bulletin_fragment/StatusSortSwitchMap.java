/*
 * Builds two ordinal-to-case tables, one for Status and one for SortType.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

import sorting.SortType;

public abstract class StatusSortSwitchMap {
    public static final int[] $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status;
    public static final int[] $SwitchMap$sorting$SortType;

    static {
        // Status values other than SUCCESS and LOADING map to 0.
        int[] is = new int[Status.values().length];
        try {
            is[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Status.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status = is;
        // Only ByLeague gets a case here, so every other SortType maps to 0.
        int[] is1 = new int[SortType.values().length];
        try {
            is1[SortType.ByLeague.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each entry is wrapped in a NoSuchFieldError catch, so the table builds even if a
        // constant is absent.
        $SwitchMap$sorting$SortType = is1;
    }
}
