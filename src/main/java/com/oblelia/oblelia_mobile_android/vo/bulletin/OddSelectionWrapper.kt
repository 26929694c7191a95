/*
 * Pairs a popular event with one selected odd and turns them into a JalveDorEvent. The market name
 * comes from the event's market data.
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin

import com.oblelia.data.model.socialnew.popular_events.PopularEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView

data class OddSelectionWrapper(
	val popularEvent: PopularEvent,
	val oddState: Boolean,
	val oddName: String,
	val odd: BulletinMarketOdd
){
	private fun getMarketName(event: PopularEvent, marketType: Int, specialOddValue: String?): String {
		// Looks up the market with its type as a string key. Falls back to a fixed default name
		// when the market data or that entry is missing.
		var name = event.marketData?.get(marketType.toString())?.name ?: "Maç Sonucu"
		if (specialOddValue != null)
			// Fills the {0} placeholder, e.g. "Handicap {0}" with "1.5" gives "Handicap 1.5".
			name = name.replace("{0}", specialOddValue, true)
		return name
	}
	
	fun getToJalvedorEvent():JalveDorEvent{
		val eventMarket = popularEvent.markets?.find {
			// Finds the event's market by id. With no match, the market type defaults to 1 and no
			// special value is applied.
			it.marketId != null && it.marketId.toLong() == odd.marketId
		}
		return JalveDorEvent(
			popularEvent.id ?: 0,
			popularEvent.eventDate?.toLong() ?: 0L,
				odd.marketId,
				odd.marketMbc,
				odd.outcome,
				false, if (popularEvent.isLiveEvent == true) JalveDorEvent.LIVE else 0,
				closedEvents = popularEvent.closedEvents ?: listOf(),
				closedCompetitions = popularEvent.closedCompetitions ?: listOf(),
				closedMarkets = odd.closedMarkets,
				eventName = popularEvent.name ?: "",
				marketName = getMarketName(popularEvent,eventMarket?.marketType ?: 1,eventMarket?.specialOddsValue),
				outComeName = oddName,
				prevOddOutCome = odd.prevOdds,
				outComeNo = odd.realOutComeNo,
				eventTypeId = popularEvent.eventTypeId ?: 1,
				currentView = RemovedByView.LiveMatchList,
				competitionTeams = popularEvent.homeTeamName+" - "+popularEvent.awayTeamName,
				leagueName = popularEvent.leagueName,
				isLiveStream = popularEvent.liveStreamServiceEventCode != null
			)
	}
}
