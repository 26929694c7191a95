/*
 * Eight event constants, each carrying the token string given to its constructor and returned by
 * getToken; getEntries lists them in declaration order.
 */
package com.oblelia.oblelia_mobile_android.vo;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum AdjustEvents {
    addOddInCoupon("ADJUST_TOKEN_ADD_ODD_IN_COUPON"),
    playCoupon("ADJUST_TOKEN_PLAY_COUPON"),
    drawMoney("ADJUST_TOKEN_DRAW_MONEY"),
    addCouponAndPlayKnowFromSocial("ADJUST_TOKEN_ADD_COUPON_AND_PLAY_KNOW_FROM_SOCIAL"),
    playKnowFromSocial("ADJUST_TOKEN_PLAY_KNOW_FROM_SOCIAL"),
    signIn("ADJUST_TOKEN_SIGN_IN"),
    signUp("ADJUST_TOKEN_SIGN_UP"),
    revenue("ADJUST_TOKEN_REVENUE");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Set once in the constructor and never reassigned.
     */
    private final String token;

    AdjustEvents(String str) {
        this.token = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getToken() {
        return this.token;
    }
}
