package eventbridge

import bridge.BetSlipInfoProvider
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd

/**
 * What the event detail's odd buttons ask the bet slip, answered from the slip's view model of
 * [fragment]. The last odd put on or taken off is kept, with the hook that tells its button.
 */
class EventDetailBetslipBridge(val fragment: EventDetailFragment3) : BetSlipInfoProvider {
    var lastSelection: Pair<BulletinMarketOdd, BulletinMarket>? = null

    /** Called with a market id and outcome number when that odd is no longer the last one chosen. */
    var onDeselect: ((Int, Int) -> Unit)? = null

    override var onSlipChanged: (() -> Unit)? = null

    fun isSelected(odd: BulletinMarketOdd, market: BulletinMarket): Boolean =
        fragment.jalvedorViewModel().events.any { it.marketId == market.marketId && it.outComeNo == odd.outComeNo }

    override fun isOddInSlip(odd: BulletinMarketOdd, market: BulletinMarket) = isSelected(odd, market)

    /** Puts the odd on the slip, or takes it off when it is there. Nothing happens before the event has loaded. */
    override fun toggleJalveDor(odd: BulletinMarketOdd, market: BulletinMarket) {
        val event = fragment.viewModel.eventDetail.value?.data?.event ?: return
        val add = !isSelected(odd, market)
        val removedBy = RemovedByView.OddsInEventDetail
        val jalveDorEvent = CommonHelpers.createJalveDorEvent(fragment.requireContext(), event, odd, market, removedBy)
        fragment.jalvedorViewModel().toggleOdd(jalveDorEvent.eventId, jalveDorEvent.marketId, jalveDorEvent.outComeNo, add, removedBy, jalveDorEvent, true)
        lastSelection?.let { (prevOdd, prevMarket) ->
            if (prevMarket.marketId != market.marketId || prevOdd.outComeNo != odd.outComeNo) onDeselect?.invoke(prevMarket.marketId.toInt(), prevOdd.outComeNo)
        }
        lastSelection = Pair(odd, market)
        onSlipChanged?.invoke()
    }
}
