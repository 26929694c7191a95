package app.coupons2

import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponEvent
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType

/**
 * A played coupon's event as a bet-slip event (its first market and the outcome the coupon
 * picked), for "add to coupon" from my bets. Fills the market name's "{n}" placeholders from the
 * market's special odds value in the coupon's market data (as the slip shows it). Throws
 * NoSuchElementException if the event has no market.
 */
fun toBetSlipEvent(coupon: Coupon, event: IddaaCouponEvent): JalveDorEvent {
    val firstMarket = event.markets.first()
    val marketData = coupon.eventData?.marketData?.values?.firstOrNull { it.id == firstMarket.marketType }
    var marketName: String? = marketData?.name
    firstMarket.specialOddsValue?.split("|")?.forEachIndexed { index, value ->
        // "Over {0}" with "2.5" becomes "Over 2.5".
        marketName = marketName?.replace("{$index}", value)
    }
    val filledMarketName = marketName ?: ""

    val selectedOutcome = coupon.eventData?.couponData?.firstOrNull { it.eventId == event.id }
    val selectedOdd = selectedOutcome?.let { picked -> firstMarket.odds.firstOrNull { it.outcomeNo == picked.outcomeNo } }
    val displayName = if (!event.homeTeamName.isNullOrEmpty() && !event.awayTeamName.isNullOrEmpty())
        event.homeTeamName + " - " + event.awayTeamName
    else event.name
    val title = if (event.eventTypeId == BulletinEventType.motor_sports.eventTypeId) event.name else displayName
    val longTerm = event.competitionType == 2

    return JalveDorEvent(
        event.id,
        event.eventDate,
        firstMarket.marketId.toLong(),
        event.mbc,
        selectedOdd?.outcome ?: 0f,
        selectedOutcome?.bank ?: false,
        if (event.isLiveEvent && event.bettingPhase == 1) 1 else 0,
        event.closedEvents ?: emptyList(),
        event.closedCompetitions ?: emptyList(),
        firstMarket.closedMarkets,
        event.name,
        if (longTerm) "Uzun Vadeli" else filledMarketName,
        selectedOdd?.name ?: "",
        selectedOdd?.prevOdds ?: 0f,
        selectedOdd?.outcomeNo ?: 0,
        BulletinOddState.Active,
        event.eventTypeId,
        RemovedByView.Coupons,
        false,
        longTerm,
        title,
        "",
        ""
    )
}
