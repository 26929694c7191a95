package com.oblelia.data.model.bulletin;

import enums.EnumEntries;

import helpers.EnumEntriesHelper;

public enum BulletinOddState {
    Active,
    Blocked,
    Inactive,
    Completed,
    Passive,
    Won,
    Lost;

    /**
     * Built once from values(), which follows declaration order, so reordering constants changes
     * it.
     */
    private static final EnumEntries<BulletinOddState> entries = EnumEntriesHelper.entriesOf(values());

    public static EnumEntries<BulletinOddState> getEntries() {
        return entries;
    }
}
