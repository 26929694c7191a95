/*
 * Two kings-screen tab kinds, each with a fixed integer type, 11 and 7. The scroll listener
 * compares these against the view model's selectedTabType.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

public enum KingsTab {
    BETS_KINGS_TAB_ID(11),
    BETS_POPULAR_COUPONS(7);

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int type;

    KingsTab(int type) {
        this.type = type;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }
}
