package mapping

import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponEvent

/** The coupon's selection on [event] as a bet-slip event (its market, outcome and odd). */
fun Coupon.toBetSlipEvent(event: IddaaCouponEvent): JalveDorEvent {
    val data = eventData?.couponData?.firstOrNull { it.eventId == event.id }
    val market = event.markets.firstOrNull { data != null && it.marketId == data.marketId } ?: event.markets.first()
    val odd = market.odds.firstOrNull { data != null && it.outcomeNo == data.outcomeNo }
    return JalveDorEvent(
        eventId = event.id,
        eventDate = event.eventDate,
        marketId = market.marketId.toLong(),
        marketMbc = market.mbc,
        oddOutCome = odd?.outcome ?: data?.outcome ?: 0f,
        isBank = data?.bank ?: false,
        isLiveEvent = if (event.isLiveEvent) 1 else 0,
        closedEvents = event.closedEvents ?: emptyList(),
        closedCompetitions = event.closedCompetitions ?: emptyList(),
        closedMarkets = market.closedMarkets,
        eventName = event.name,
        outComeName = odd?.name ?: "",
        outComeNo = data?.outcomeNo ?: odd?.outcomeNo ?: 1,
        eventTypeId = event.eventTypeId,
        currentView = RemovedByView.Coupons,
        competitionTeams = listOfNotNull(event.homeTeamName, event.awayTeamName).joinToString(" - ")
    )
}
