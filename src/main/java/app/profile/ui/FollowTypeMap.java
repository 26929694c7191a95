/*
 * Builds the FollowType lookup read by switch statements: FOLLOWERS, FOLLOWING and WATCHING map to
 * 1, 2 and 3.
 */
package app.profile.ui;

import app.follow.FollowType;

// Maps each FollowType ordinal to its switch case number.
public abstract class FollowTypeMap {
    public static final int[] $SwitchMap$app$follow$FollowType;

    static {
        // Slots with no entry stay 0. Each NoSuchFieldError catch lets the table finish building
        // even if a constant is missing at run time, leaving that slot 0.
        int[] ordinals = new int[FollowType.values().length];
        try {
            ordinals[FollowType.FOLLOWERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FollowType.FOLLOWING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[FollowType.WATCHING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$follow$FollowType = ordinals;
    }
}
