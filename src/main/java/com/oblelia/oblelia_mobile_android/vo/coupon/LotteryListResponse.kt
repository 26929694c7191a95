/*
 * Wraps one page of coupons and their per-state counts, and exposes them through the
 * ObleliaPaginationResponse hooks for the page's list, its counts and the next page's key.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

import com.oblelia.data.model.ObleliaPaginationResponse

data class LotteryListResponse(
    val coupons: List<Coupon>,
    val states: CouponCountStates,
    val page: Int,
    val limit: Int,
    val totalCount: Int
) : ObleliaPaginationResponse<Coupon, CouponCountStates>() {
    /**
     * For example, page 3 holding 10 coupons gives the key "4" and holding 7 gives null; the limit
     * field is not consulted.
     */
    override fun nextPageKey(): String? {
        // A page with fewer than 10 coupons is treated as the last one
        if (coupons.size < 10) {
            return null
        } else
            return (page + 1).toString()
    }

    override fun pagedList(): List<Coupon> {
        return coupons
    }

    override fun countModal(): CouponCountStates {
        return states
    }
}
