/*
 * Pairs each notification type string from the server with the drawable its row shows; the
 * constructor fixes both values and the getters only read them. Several kinds share one icon, so
 * the icon alone does not identify the kind.
 */
package com.oblelia.oblelia_mobile_android.vo;

import com.oblelia.oblelia_mobile_android.R;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * Notification kinds by the type string the server sends, each with the icon its row shows.
 */
public enum NotificationTypeResource {
    SocialFollowPrivate("socialFollowPrivate", R.drawable.ic_social_follow),
    SocialFollowPublic("socialFollowPublic", R.drawable.ic_social_follow),
    CouponLost("couponLost", R.drawable.ic_notification_couponlost),
    CouponWon("couponWon", R.drawable.ic_notification_couponwon),
    SocialLikeCoupon("socialLikeCoupon", R.drawable.ic_like_red),
    CouponComment("couponComment", R.drawable.ic_notification_comment),
    RaffleTicketWon("raffleTicketWon", R.drawable.ic_notification_couponwon),
    RaffleTicketLost("raffleTicketLost", R.drawable.ic_notification_couponlost),
    BestOf("bestOf", R.drawable.ic_notification_couponwon),
    CouponPlayed("couponPlayed", R.drawable.ic_notification_couponlost),
    Social("social", R.drawable.ic_social_follow),
    DepositSuccess("depositSuccess", R.drawable.ic_notification_couponwon);

    /**
     * Built once at class load from values(), so getEntries lists the twelve constants in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;
    private final int iconResource;

    NotificationTypeResource(String type, int iconResource) {
        this.type = type;
        this.iconResource = iconResource;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The exact string given in the constant's declaration, case included.
     */
    public final String getType() {
        return this.type;
    }

    /**
     * A drawable resource id from R.
     */
    public final int getIconResource() {
        return this.iconResource;
    }
}
