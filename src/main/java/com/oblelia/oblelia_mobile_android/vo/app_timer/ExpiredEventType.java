package com.oblelia.oblelia_mobile_android.vo.app_timer;

import enums.EnumEntries;

import entries.EnumEntriesHelper;

/**
 * Event kinds returned by IExpiredEvent.getEventType and passed to removeLastEventIfListIsEmpty.
 */
public enum ExpiredEventType {
    PreMatch,
    Result,
    LiveStream,
    Analysis,
    Campaign;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
