/*
 * Fetches the coupon's feed id from the details fragment's multiplier view model and hands it to
 * shareCoupon, doing nothing when the id is null.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import app.coupon.filter.EvtaVioViewModel

suspend fun showCouponCode(
    fragment: CouponDetailsFragment,
    coupon: Coupon
) {
    // The cast throws unless multiplierViewModel.value is a EvtaVioViewModel.
    val code =
        (fragment.multiplierViewModel.value as EvtaVioViewModel).getCouponFeedId(coupon.id)
    if (code != null) {
        fragment.shareCoupon(code)
    }
}
