/*
 * States a wrapped result can be in: success, error, loading, no internet connection or empty. The
 * constants carry no data of their own.
 */
package com.oblelia.oblelia_mobile_android.vo.wrapper;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    NO_INTERNET_CONNECTION,
    EMPTY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
