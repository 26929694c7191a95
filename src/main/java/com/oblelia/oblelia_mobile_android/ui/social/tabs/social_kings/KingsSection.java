/*
 * Three section kinds of the kings screen, also available in declaration order through a cached
 * EnumEntries list.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

public enum KingsSection {
    FIRST_THREE,
    SOCIAL_BESTS_FILTER,
    SOCIAL_BESTS_USER;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
