/*
 * Five widget types, each pairing a widgetType key with a filter string. HIGHEST_WINNER and
 * BEST_BET_WIN share one filter, so a filter alone does not identify a constant.
 */
package com.oblelia.oblelia_mobile_android.vo;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum NotificationExtraWidgetType {
    HIGHEST_WINNER("highest_winner", "en-cok-kazananlar"),
    BEST_BET_WIN("best_bet_win", "en-cok-kazananlar"),
    MOST_POPULAR("most_popular", "en-populerler"),
    HIGHEST_RATIO("highest_ratio", "en-yuksek-oranlar"),
    HEROES("heroes", "bahsin-krallari");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String filter;

    private final String widgetType;

    /**
     * The first argument is the widget type and the second is the filter, the reverse of the order
     * in which the fields are declared.
     */
    NotificationExtraWidgetType(String str, String str2) {
        this.widgetType = str;
        this.filter = str2;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getFilter() {
        return this.filter;
    }

    public final String getWidgetType() {
        return this.widgetType;
    }
}
