package com.oblelia.data.model.event_detail;

import enums.EnumEntries;

import helper.EnumEntriesHelper;

/**
 * Codes do not follow declaration order (waiting is 1, following is 2), so compare states by
 * getCode, not by ordinal.
 */
public enum FollowState {
    unFollowing(0),
    following(2),
    waiting(1),
    blocked(-1),
    none(-2);

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.entriesOf(values());
    private final int code;

    private FollowState(int code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }
}
