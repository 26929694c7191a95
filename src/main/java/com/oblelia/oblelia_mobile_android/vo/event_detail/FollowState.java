/*
 * Follow relationship states, each carrying an integer code. Codes do not track declaration order:
 * following is 2 but waiting, declared after it, is 1, so ordinal() and getCode() differ.
 */
package com.oblelia.oblelia_mobile_android.vo.event_detail;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FollowState {
    unFollowing(0),
    following(2),
    waiting(1),
    blocked(-1),
    none(-2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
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
