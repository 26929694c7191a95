/*
 * Lists 17 UI places that can be recorded as the source of a removal, with None as one of them.
 * entries is built once from values(), in declaration order, so inserting or moving a constant
 * changes its ordinal and its position in entries.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RemovedByView {
    PreMatchList,
    LiveMatchList,
    JalveDor,
    SocialFeed,
    SocialSearch,
    OddsInEventDetail,
    MostPopularInEventDetail,
    SocialCouponsInPopular,
    MostPlayedEventList,
    None,
    Profile,
    Banner,
    Coupons,
    Analysis,
    PreMatchDashboard,
    LiveMatchDashboard,
    DiscoverPopularEventsDetail;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
