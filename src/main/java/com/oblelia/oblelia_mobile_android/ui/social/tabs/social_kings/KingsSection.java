package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

/**
 * Constants carry no data, so only name and ordinal tell them apart.
 */
public enum KingsSection {
    FIRST_THREE,
    SOCIAL_BESTS_FILTER,
    SOCIAL_BESTS_USER;

    private static final Ea.a entries = f2.h_2.i(values());

    public static Ea.a getEntries() {
        return entries;
    }
}
