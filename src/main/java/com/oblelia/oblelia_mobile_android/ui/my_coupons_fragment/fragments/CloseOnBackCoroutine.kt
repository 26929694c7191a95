/*
 * Loads the coupon's data, then goes back once that suspend call returns.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

suspend fun closeOnBack(
    fragment: CouponDetailsFragment,
    coupon: String
) {
    fragment.loadDataSuspend(coupon)
    fragment.mainActivity.onBackPressed()
}
