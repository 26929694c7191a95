package com.oblelia.data.model.wrapper;

import enums.EnumEntries;

import helper.EnumEntriesHelper;

/**
 * NO_INTERNET_CONNECTION is kept separate from ERROR, so callers can tell the two apart.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    NO_INTERNET_CONNECTION;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
