/*
 * Fetches the feed coupon for this coupon's id from the multiplier view model and replaces the
 * current screen with a social feed fragment for it.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedFragmentFactory
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import app.coupon.filter.EvtaVioViewModel
import tabs.navigation.FragmentTransactionType

suspend fun showSocialFeed(
    fragment: CouponDetailsFragment,
    coupon: Coupon
) {
    // multiplierViewModel.value must be a EvtaVioViewModel, or the cast throws.
    val iddaaCoupon =
        (fragment.multiplierViewModel.value as EvtaVioViewModel).fetchFeedCoupons(coupon.id)
    // No navigation happens when no feed coupon comes back or when the navigation manager is null.
    if (iddaaCoupon != null) {
        fragment.navigationManager?.navigate(
            SocialFeedFragmentFactory.newInstance(
                iddaaCoupon,
                iddaaCoupon.id,
                iddaaCoupon.canAddComment
            ), FragmentTransactionType.Replace
        )
    }
}
