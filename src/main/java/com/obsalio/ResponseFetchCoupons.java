/*
 * Coupon-fetch reply whose "cps" array is deserialized into coupon details; the list is null when
 * the key is absent.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obsalio.data.NMCouponDetail;

import java.util.List;

public final class ResponseFetchCoupons extends ResponseBase {

    @SerializedName("cps")
    @Expose
    private List<NMCouponDetail> coupons;

    public final List<NMCouponDetail> getCoupons() {
        return this.coupons;
    }
}
