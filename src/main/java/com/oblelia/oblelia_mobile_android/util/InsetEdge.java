package com.oblelia.oblelia_mobile_android.util;

import enums.EnumEntries;

import entries.EnumEntriesHelper;

/**
 * getEntries lists the edges in declaration order: TOP, LEFT, RIGHT, BOTTOM.
 */
public enum InsetEdge {
    TOP,
    LEFT,
    RIGHT,
    BOTTOM;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
