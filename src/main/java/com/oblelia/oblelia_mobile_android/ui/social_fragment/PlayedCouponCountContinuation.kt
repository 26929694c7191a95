/*
 * Adds one to the played count of every feed whose coupon was copied from the given coupon and
 * belongs to another player, then switches to the main dispatcher to run
 * CouponsUpdatedContinuation, so the refresh comes after all counts have changed.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import com.oblelia.data.model.socialFeed.SocialFeedPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayedCouponCountContinuation(
    private val fragment: DashboardFragment,
    private val couponId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Feeds of other players that share the played coupon.
        val playedFeeds = fragment.feedAdapter.items.filter { feed ->
            val coupon = feed.coupon
            // Feeds without a coupon are skipped and coupons owned by SELF_USER_ID are excluded;
            // for example, three feeds sharing sourceCouponId 42 with one owned by self give two
            // matches.
            coupon != null && coupon.sourceCouponId == couponId &&
                feed.coupon?.playerId != SocialFeedPlayer.SELF_USER_ID
        }
        for (feed in playedFeeds) {
            val coupon = feed.coupon
            if (coupon != null) {
                // Counts are changed in place on the adapter's items, on whatever dispatcher
                // invokes this; each match gains exactly one, so 5 becomes 6.
                coupon.playedCount = coupon.playedCount + 1
            }
        }
        withContext(Dispatchers.Main, CouponsUpdatedContinuation(fragment))
    }
}
