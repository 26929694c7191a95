package app.evtavio

import app.social.BulletinFlowCollector

/** Collects the view model's coupon filter, passing on only Spor Toto selections. */
class StoreCollectSuspend(
    private val receiver: EvtaVioFragment
) {
    /**
     * Suspends for as long as couponFilter keeps emitting. Matches go to BulletinFlowCollector
     * with id 1.
     */
    suspend fun collectCoupons() {
        (receiver as EvtaVioFragment).run { evtaVioContainerViewModel.couponFilter.collect(
        FlowFilterCollector(
            BulletinFlowCollector(receiver, 1),
            0,
        ),
    ) }
    }
}
