/*
 * Maps each State ordinal to a case number: Active to 1, Passive to 2, and any other constant to
 * 0.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import status.State;

public abstract class StateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[State.values().length];
        // Each entry catches NoSuchFieldError, so a constant missing at run time leaves its slot
        // at 0.
        try {
            mapping[State.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[State.Passive.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
