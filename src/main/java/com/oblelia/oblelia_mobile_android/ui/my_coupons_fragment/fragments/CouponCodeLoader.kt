/*
 * Looks up the coupon's feed id through the filter view model and shares it; a null id shares
 * nothing.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon

suspend fun loadAndShareCouponCode(
    fragment: PlayedCouponsFragment,
    coupon: Coupon
) {
    val code = fragment.filterViewModel.getCouponFeedId(coupon.id)
    if (code != null) {
        fragment.shareCoupon(code)
    }
}
