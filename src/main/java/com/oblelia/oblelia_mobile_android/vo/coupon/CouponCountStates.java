/*
 * Immutable, serializable set of six integer counts, one for each coupon grouping. All are set in
 * the constructor and read through getters, with no check that the parts add up to all.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CouponCountStates implements Serializable {
    private final int all;
    private final int lost;
    private final int paid;

    /**
     * Gson maps this field to the JSON key "pld" rather than "played"; each other field uses its
     * own name as its key.
     */
    @SerializedName("pld")
    private final int played;
    private final int saved;
    private final int longterms;

    public CouponCountStates(int all, int lost, int paid, int played, int saved, int longterms) {
        this.all = all;
        this.lost = lost;
        this.paid = paid;
        this.played = played;
        this.saved = saved;
        this.longterms = longterms;
    }

    public final int getAll() {
        return this.all;
    }

    public final int getLongterms() {
        return this.longterms;
    }

    public final int getLost() {
        return this.lost;
    }

    public final int getPaid() {
        return this.paid;
    }

    public final int getPlayed() {
        return this.played;
    }

    public final int getSaved() {
        return this.saved;
    }
}
