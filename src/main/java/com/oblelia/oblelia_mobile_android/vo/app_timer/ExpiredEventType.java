/*
 * Five kinds of expiring event, used by IExpiredEvent.getEventType and
 * IAppTimer.removeLastEventIfListIsEmpty to tell event categories apart.
 */
package com.oblelia.oblelia_mobile_android.vo.app_timer;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ExpiredEventType {
    PreMatch,
    Result,
    LiveStream,
    Analysis,
    Campaign;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
