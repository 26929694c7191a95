/*
 * Two notification type constants, each holding a fixed integer id, 4 and 5, which getId returns.
 */
package com.oblelia.oblelia_mobile_android.vo;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum NotificationTypeId {
    BelraBex(4),
    Iddaa(5);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int id;

    NotificationTypeId(int i) {
        this.id = i;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getId() {
        return this.id;
    }
}
