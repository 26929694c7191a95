/*
 * Does the same as collectBets, but for CouponsViewModel. It builds an ApiCaller from the
 * repository's error parser and connection manager and collects its getService flow into this view
 * model.
 */
package app.coupon.filter

import app.fetch2.ApiCaller
import app.remote.LoadStateSuspend
import app.remote.UnwrapCouponsDataLambda
import app.social.BulletinFlowCollector

// Collects the repository's network resource flow into this view model.
suspend fun CouponsViewModel.collectCoupons() {
    // The repository is read once, so the factory and both of its parts come from one instance.
    val repository = couponsRepository
    val networkCallFactory = repository.networkCallFactory
    ApiCaller(
        UnwrapCouponsDataLambda(2, null),
        LoadStateSuspend(repository, null),
        networkCallFactory.errorParser,
        networkCallFactory.connectionManager
    ).getService()
        .collect(BulletinFlowCollector(this, 24))
}
