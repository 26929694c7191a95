/*
 * Holds one page of coupons plus count states, read by Gson or Firestore from short keys, and
 * exposes it through ObleliaPaginationResponse. Paging looks only at the coupon count, not limit
 * or totalCount: page 3 holding 10 coupons gives next key "4", while 9 coupons gives none.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

import com.google.firebase.firestore.PropertyName
import com.oblelia.data.model.ObleliaPaginationResponse
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class CouponListResponse(

    @PropertyName("cps")
    @get:PropertyName("cps")
    @SerializedName("cps")
    val coupons: List<Coupon>,

    @PropertyName("ss")
    @get:PropertyName("ss")
    @SerializedName("ss")
    val states: CouponCountStates,

    @PropertyName("ph")
    @get:PropertyName("ph")
    @SerializedName("ph")
    val page: Int,

    @PropertyName("lim")
    @get:PropertyName("lim")
    @SerializedName("lim")
    val limit: Int,

    @PropertyName("tc")
    @get:PropertyName("tc")
    @SerializedName("tc")
    val totalCount: Int,

    ) : ObleliaPaginationResponse<Coupon, CouponCountStates>(), Serializable {
    // A page with fewer than 10 coupons is treated as the last one.
    override fun nextPageKey(): String? =
        if (coupons.size < 10) null else "${page + 1}"

    override fun pagedList(): List<Coupon> = coupons

    /**
     * Returns the count states as parsed, so the counts come with each page.
     */
    override fun countModal(): CouponCountStates? = states
}
