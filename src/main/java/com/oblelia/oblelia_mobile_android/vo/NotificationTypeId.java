package com.oblelia.oblelia_mobile_android.vo;

import enums.EnumEntries;

import entries.EnumEntriesHelper;

/**
 * Ids are explicit, so reordering constants doesn't change what getId returns.
 */
public enum NotificationTypeId {
    BelraBex(4),
    Iddaa(5);

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());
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
