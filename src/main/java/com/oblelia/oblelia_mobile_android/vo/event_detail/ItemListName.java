/*
 * Names the places a list item can come from in event details, each paired with a fixed title
 * string returned by getTitle().
 */
package com.oblelia.oblelia_mobile_android.vo.event_detail;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ItemListName {
    /**
     * Titles are plain literals with no locale lookup. Editing one changes what every consumer of
     * getTitle() receives; for example, PRE_MATCH currently yields "Bulten".
     */
    PRE_MATCH("Bulten"),
    LIVE("Canli"),
    PRE_MATCH_DEEPLINK("Bulten Deeplink"),
    DASHBOARD("Ana Sayfa"),
    DASHBOARD_LIVE_WIDGET("Canli Widget"),
    DASHBOARD_BANNER("Banner"),
    EVENT_DETAILS("Event Detay"),
    WATCH_LIVE("Canli Izle"),
    OBLELIA_ANALYSIS("Skorix Analiz"),
    SOCIAL("Sosyal"),
    SOCIAL_COUPONS("Sosyal Kuponlar"),
    POPULAR("Populer"),
    LIVE_RESULTS("Canli Sonuclar"),
    MY_COUPONS("Kuponlarim");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String title;

    private ItemListName(String title) {
        this.title = title;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTitle() {
        return this.title;
    }
}
