package app.bulletin4

import app.ui.mostplayed.ScreenInfo
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem

/**
 * A most-played row's odd tap, with everything the bet slip and the analytics need: the event,
 * the market and odd, the row's state after the tap, the names shown and the live score.
 */
fun interface OddClickReference {
    fun onOddClick(
        eventId: Any?, eventDate: Any?, marketId: Any?, mbc: Any?, outcome: Any?,
        closedEvents: Any?, closedCompetitions: Any?, closedMarkets: Any?, isChecked: Any?, outComeNo: Any?,
        eventName: Any?, marketName: Any?, oddName: Any?, prevOdds: Any?, isLive: Any?,
        homeTeam: Any?, awayTeam: Any?, leagueName: Any?, hasLiveStream: Any?, countryName: Any?,
        score: Any?,
    )

    /** A row's odd tapped by position: odd [oddIndex] of the row's first market, with the row's data. */
    fun onMarketOddsClickNew(screen: ScreenInfo, item: BulletinItem, oddIndex: Int, isChecked: Boolean) {
        val market = item.marketList.firstOrNull() ?: return
        val odd = market.odds.getOrNull(oddIndex) ?: return
        onOddClick(
            item.eventId, item.eventDate, market.marketId, item.mbc, odd.outcome,
            item.closedEvents, item.closedCompetitions, market.closedMarkets, isChecked, odd.outComeNo,
            item.safeEventName, market.name, odd.name, odd.prevOdds, item.isLiveEvent,
            item.homeTeamName, item.awayTeamName, item.leagueName, item.canWatchLive, item.countryName,
            item.liveScore,
        )
    }
}
