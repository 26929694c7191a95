package com.oblelia.oblelia_mobile_android.ui.main_activity

import com.oblelia.data.model.socialFeed.SocialFeedCoupon
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorBasketResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** MainActivity's observers launch these on its lifecycle scope ([continuation] is unused). */
class MainActivityBasketTask(
    private val activity: MainActivity,
    private val response: JalveDorBasketResponse,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.updateJalveDorSummary(response)
}

/** A social coupon was put into the slip: its systems and multiplier follow. */
class MainActivitySocialCouponTask(
    private val activity: MainActivity,
    private val coupon: SocialFeedCoupon,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.updateCouponMultiplier(coupon)
}

/** Friends played coupons: the social coupons list shows them. */
class MainActivityFriendCouponsTask(
    private val activity: MainActivity,
    private val coupons: List<*>,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.openSocialCouponsTab()
}

/** A fresh balance: the played coupons are reloaded. */
class MainActivityBalanceTask(
    private val activity: MainActivity,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.refreshPlayedState()
}

/** The team-selection screen opens once after a sign-up. */
typealias MainActivityTeamTask = TeamSelectionLaunchLambda

/** The profile asked for at registration opens (after the slip settles). */
typealias MainActivityProfileTask = DelayedPostLambda

/** A social sheet closed its screen after a confirmed action: the current tab reloads. */
class MainActivityUpdateContinuation(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.refreshCurrentFragment()
}
