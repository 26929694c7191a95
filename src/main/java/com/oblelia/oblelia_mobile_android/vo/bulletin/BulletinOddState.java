/*
 * Lists seven states an odd can be in; getEntries returns a Kotlin EnumEntries list built once
 * from values().
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BulletinOddState {
    Active,
    Blocked,
    Inactive,
    Completed,
    Passive,
    Won,
    Lost;

    private static final EnumEntries<BulletinOddState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BulletinOddState> getEntries() {
        return entries;
    }
}
