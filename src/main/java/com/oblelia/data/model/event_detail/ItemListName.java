package com.oblelia.data.model.event_detail;

import enums.EnumEntries;

import helper.EnumEntriesHelper;

/**
 * Each constant carries a fixed display title. Reordering constants changes their ordinals but not
 * what getTitle returns, so persist or send the title or name, not the ordinal.
 */
public enum ItemListName {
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

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.entriesOf(values());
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
