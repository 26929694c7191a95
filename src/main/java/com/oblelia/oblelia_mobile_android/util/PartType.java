/*
 * Five part kinds. getEntries returns a list built once from values() in declaration order, so
 * reordering the constants changes their ordinals.
 */
package com.oblelia.oblelia_mobile_android.util;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PartType {
    ExtraPart,
    NormalPart,
    TennisFirstPart,
    TennisSecondPart,
    NormalPartTwo;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
