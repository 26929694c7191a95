/*
 * Four edge constants, TOP, LEFT, RIGHT and BOTTOM; getEntries returns them as an EnumEntries list
 * in declaration order.
 */
package com.oblelia.oblelia_mobile_android.util;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum InsetEdge {
    TOP,
    LEFT,
    RIGHT,
    BOTTOM;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
