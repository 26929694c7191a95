/*
 * Handles a tap on one of a live event's two odds buttons: actionType 0 takes the first button and
 * oddsRef[0], and any other value takes the second button and oddsRef[1]. A locked button does
 * nothing. Otherwise the tap marks the button as chosen in the view and rewrites the matching
 * market's marketType from the host's filter group. It then sends the full selection to the host's
 * stateRef callback and finally records it in the host's items through AppUtils.setOddSelected at
 * the owner's current position.
 */
package app.bulletin.adapter

import android.view.View
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent
import com.oblelia.oblelia_mobile_android.util.AppUtils

/**
 * oddsRef must hold at least one odd for actionType 0 and at least two for any other value, or the
 * index read throws IndexOutOfBoundsException.
 */
class MarketOddClickListener(
    val owner: AmountTextWatcher,
    val components: Array<LiveEventItemComponent>,
    val host: BulletinListAdapter,
    val bulletinItem: BulletinItem,
    val oddsRef: List<BulletinMarketOdd>,
    val actionType: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (actionType) {
            0 -> {
                with(owner.binding) {
                    if (!firstOdd.isLocked) {
                        // copyOf(2) passes exactly two components, cut from a longer array or
                        // padded with nulls from a shorter one.
                        selectLiveEventItem(components.copyOf(2), oddsContainer, firstOdd)
                        // This runs before stateRef so that getMarketName below reads the
                        // overwritten marketType. With no filter group the market keeps its own
                        // type, and if no market's id matches the odd nothing is changed.
                        bulletinItem?.marketList?.firstOrNull { it.marketId == oddsRef[0].marketId }
                            ?.apply {
                                host.filterGroup?.let {
                                    marketType = it.sgMarketId
                                }
                            }
                        // The market name falls back to type 1 and a null special value when no
                        // market matches, and home and away names default to empty strings. The
                        // score reads as home:away, so 2 and 1 give "2:1", or "-" when there is no
                        // live score.
                        host.stateRef?.invoke(
                            bulletinItem,
                            bulletinItem.id,
                            bulletinItem.eventDate,
                            oddsRef[0].marketId,
                            oddsRef[0].marketMbc,
                            oddsRef[0].outcome,
                            1,
                            bulletinItem.closedEvents,
                            bulletinItem.closedCompetitions,
                            oddsRef[0].closedMarkets,
                            firstOdd.state,
                            oddsRef[0].realOutComeNo,
                            bulletinItem.name,
                            host.getMarketName(
                                bulletinItem?.marketList?.firstOrNull { it.marketId == oddsRef[0].marketId }?.marketType
                                    ?: 1,
                                bulletinItem?.marketList?.firstOrNull { it.marketId == oddsRef[0].marketId }?.specialOddsValue
                            ),
                            oddsRef[0].realOddName,
                            oddsRef[0].prevOdds,
                            false,
                            bulletinItem.homeTeamName ?: "",
                            bulletinItem.awayTeamName ?: "",
                            bulletinItem.leagueName,
                            bulletinItem.liveStreamServiceEventCode != null,
                            bulletinItem.countryName,
                            bulletinItem.liveScore?.score?.run { "$homeScore:$awayScore" } ?: "-"
                        )
                        // Called after stateRef, reading the button's state again, to mark the odd
                        // in host.items at the row the owner currently sits on.
                        AppUtils.setOddSelected(
                            oddsRef.first().marketId,
                            oddsRef.first().outComeNo,
                            owner.currentPosition(),
                            host.items,
                            firstOdd.state
                        )
                    }
                }
            }
            else -> {
                with(owner.binding) {
                    // Mirrors the first-button branch step for step, reading index 1 and the
                    // second button instead.
                    if (!secondOdd.isLocked) {
                        selectLiveEventItem(components.copyOf(2), oddsContainer, secondOdd)
                        bulletinItem?.marketList?.firstOrNull { it.marketId == oddsRef[1].marketId }
                            ?.apply {
                                host.filterGroup?.let {
                                    marketType = it.sgMarketId
                                }
                            }
                        host.stateRef?.invoke(
                            bulletinItem,
                            bulletinItem.id,
                            bulletinItem.eventDate,
                            oddsRef[1].marketId,
                            oddsRef[1].marketMbc,
                            oddsRef[1].outcome,
                            1,
                            bulletinItem.closedEvents,
                            bulletinItem.closedCompetitions,
                            oddsRef[1].closedMarkets,
                            secondOdd.state,
                            oddsRef[1].realOutComeNo,
                            bulletinItem.name,
                            host.getMarketName(
                                bulletinItem?.marketList?.firstOrNull { it.marketId == oddsRef[1].marketId }?.marketType
                                    ?: 1,
                                bulletinItem?.marketList?.firstOrNull { it.marketId == oddsRef[1].marketId }?.specialOddsValue
                            ),
                            oddsRef[1].realOddName,
                            oddsRef[1].prevOdds,
                            false,
                            bulletinItem.homeTeamName ?: "",
                            bulletinItem.awayTeamName ?: "",
                            bulletinItem.leagueName,
                            bulletinItem.liveStreamServiceEventCode != null,
                            bulletinItem.countryName,
                            bulletinItem.liveScore?.score?.run { "$homeScore:$awayScore" } ?: "-"
                        )
                        AppUtils.setOddSelected(
                            oddsRef[1].marketId,
                            oddsRef[1].outComeNo,
                            owner.currentPosition(),
                            host.items,
                            secondOdd.state
                        )
                    }
                }

            }
        }
    }
}
