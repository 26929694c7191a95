package com.oblelia.oblelia_mobile_android.ui.social_fragment

import kotlinx.coroutines.CoroutineScope

/** Redraws the feed list on the main thread after the played counts of its coupons were raised. */
class CouponsUpdatedContinuation(private val fragment: DashboardFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.feedAdapter.notifyDataSetChanged()
    }
}

/** Redraws the feed list on the main thread after a player's follow state was copied into it. */
class PlayerFeedsUpdatedContinuation(private val fragment: DashboardFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.feedAdapter.notifyDataSetChanged()
    }
}
