/*
 * Coupon states, each holding a fixed display title, with a Gson SerializedName equal to the
 * constant's own name. getEntries returns the constants as a Kotlin EnumEntries list. getTitleRes
 * maps a state to an Android string resource id, separately from the stored title.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum CouponState {
    @SerializedName("all") all("T\u00fcm\u00fc"),
    @SerializedName("played") played("Devam Eden"),
    @SerializedName("paid") paid("Kazanan"),
    @SerializedName("lost") lost("Kaybeden"),
    @SerializedName("saved") saved("Kay\u0131tl\u0131"),
    /**
     * won carries the same title string as paid, so getTitle cannot tell the two apart.
     */
    @SerializedName("won") won("Kazanan"),
    @SerializedName("cancelled") cancelled("\u0130ptal Edilen");

    private static final EnumEntries<CouponState> entries = EnumEntriesKt.enumEntries(values());

    private final String title;

    CouponState(String title) {
        this.title = title;
    }

    public static EnumEntries<CouponState> getEntries() {
        return entries;
    }

    public final String getTitle() {
        return this.title;
    }

    /** The tab title's text resource of the lottery coupons page (played, paid, lost; else all). */
    public final int getTitleRes() {
        // Through the default branch, won, saved and cancelled share the all resource, so won's
        // resource differs from paid's even though getTitle gives both the same text.
        switch (this) {
            case played: return com.oblelia.oblelia_mobile_android.R.string.coupon_state_played;
            case paid: return com.oblelia.oblelia_mobile_android.R.string.coupon_state_paid;
            case lost: return com.oblelia.oblelia_mobile_android.R.string.coupon_state_lost;
            default: return com.oblelia.oblelia_mobile_android.R.string.coupon_state_all;
        }
    }
}
