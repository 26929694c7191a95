package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

import enumentries.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each period carries its own numeric value, separate from its ordinal. FIRST_HALF has ordinal 1
 * but value 6, so the two must not be swapped.
 */
public enum MatchPeriod {
    NOT_YET_STARTED(0),
    FIRST_HALF(6),
    SECOND_HALF(7),
    SET_1(8),
    SET_2(9),
    SET_3(10),
    SET_4(11),
    SET_5(12),
    PER_1(13),
    PER_2(14),
    PER_3(15),
    PER_4(16),
    SET_GOLDEN(17),
    PAUSED(30),
    HALF_TIME(31),
    AWAITING_EXTRA_TIMES(32),
    EXTRA_TIME_HALFTIME(33),
    AWAITING_PENALTIES(34),
    EXTRA_TIMES(40),
    EXTRA_TIMES_FIRST_HALF(41),
    EXTRA_TIMES_SECOND_HALF(42),
    PENALTIES(50),
    UNDEFINED(60),
    CANCELLED(70),
    SHOW_ONLY_MS(71),
    FINISHED(100),
    EXTRA_TIMES_ENDED(110),
    PENALTIES_ENDED(120),
    SET_GOLDEN_ENDED(130);
    
    /**
     * Fixed list of the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    private MatchPeriod(int i) {
        this.value = i;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
