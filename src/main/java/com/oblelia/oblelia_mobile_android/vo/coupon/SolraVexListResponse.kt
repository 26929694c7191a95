/*
 * Maps a Gson coupon page with short JSON keys and passes its coupons, count states and next page
 * key to the pagination base class through overrides; for example, page 3 with 10 coupons yields
 * key "4".
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

import com.oblelia.data.model.ObleliaPaginationResponse
import com.google.gson.annotations.SerializedName

data class SolraVexListResponse(
    @SerializedName("cps") val coupons: List<Coupon>,
    @SerializedName("ss") val states: CouponCountStates,
    @SerializedName("ph") val page: Int,
    @SerializedName("lim") val limit: Int,
    @SerializedName("tc") val totalCount: Int
) : ObleliaPaginationResponse<Coupon, CouponCountStates>() {

    // A page shorter than 10 coupons is the last one.
    override fun nextPageKey() =
        if (coupons.size < 10) null else (page + 1).toString()

    /**
     * Only the coupons are paged, and limit and totalCount are not read here.
     */
    override fun pagedList() = coupons
    override fun countModal() = states
}
