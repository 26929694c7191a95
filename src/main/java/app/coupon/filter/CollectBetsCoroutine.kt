/*
 * Wires the coupon repository's error parser and connection manager into an ApiCaller, then
 * collects the flow from its getService into this CouponFilterViewModel.
 */
package app.coupon.filter

import app.fetch2.ApiCaller
import app.remote.AccountSyncSuspend
import app.remote.UnwrapBetsDataLambda
import app.social.BulletinFlowCollector

// Collects the repository's network resource flow into this view model.
suspend fun CouponFilterViewModel.collectBets() {
    val repository = couponsRepository
    // The factory is read once, so the error parser and connection manager come from the same
    // instance.
    val networkCallFactory = repository.networkCallFactory
    ApiCaller(
        UnwrapBetsDataLambda(2, null),
        AccountSyncSuspend(repository, null),
        networkCallFactory.errorParser,
        networkCallFactory.connectionManager
    ).getService()
        .collect(BulletinFlowCollector(this, 25))
}
