/*
 * Fetches the feed coupon for this coupon's id and, if one is found, replaces the current screen
 * with a social feed for it; a null navigation manager skips the navigation.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import app.fonts.TraceUtils
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import tabs.navigation.FragmentTransactionType

suspend fun replaceWithSocialFeed(
    fragment: PlayedCouponsFragment,
    coupon: Coupon
) {
    val iddaaCoupon = fragment.filterViewModel.fetchFeedCoupons(coupon.id)
    if (iddaaCoupon != null) {
        fragment.navigationManager?.navigate(
            TraceUtils.newSocialFeedFragment(iddaaCoupon),
            FragmentTransactionType.Replace
        )
    }
}
