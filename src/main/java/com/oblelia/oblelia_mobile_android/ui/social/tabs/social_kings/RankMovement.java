/*
 * The direction of a rank change, each constant carrying a signed type: -1 down, 0 same, 1 up. The
 * entries are cached in declaration order.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

public enum RankMovement {
    DOWN(-1),
    SAME(0),
    UP(1);

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int type;

    RankMovement(int type) {
        this.type = type;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }
}
