package listeners

import bridge.BetSlipInfoProvider
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment3
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd

/** What the event's odd buttons ask the bet slip: whether an odd is on it, and to put it on or take it off. */
class EventModel(val fragment: EventDetailFragment3) : BetSlipInfoProvider {

    override var onSlipChanged: (() -> Unit)? = null

    override fun isOddInSlip(odd: BulletinMarketOdd, market: BulletinMarket): Boolean {
        val eventId = fragment.viewModel.currentEvent()?.id ?: return false
        return fragment.commentsViewModel.eventsCountMapped.value.orEmpty().any {
            it.eventId == eventId && it.marketId == market.marketId && it.outComeNo == odd.outComeNo
        }
    }

    override fun toggleJalveDor(odd: BulletinMarketOdd, market: BulletinMarket) {
        val event = fragment.viewModel.currentEvent() ?: return
        val pick = JalveDorEvent(
            event.id, event.eventDate, market.marketId, market.mbc, odd.outcome, false,
            if (event.isLiveEvent) JalveDorEvent.LIVE else 0, emptyList(), emptyList(), emptyList(),
            event.name, market.name, odd.name, odd.prevOdds, odd.outComeNo,
            eventTypeId = event.eventTypeId,
            currentView = RemovedByView.OddsInEventDetail,
            competitionTeams = event.homeTeamName + " - " + event.awayTeamName,
            leagueName = event.leagueName,
        )
        fragment.commentsViewModel.addOrRemoveEvent(
            event.id, market.marketId, odd.outComeNo, !isOddInSlip(odd, market), RemovedByView.OddsInEventDetail, pick
        )
    }
}
