/*
 * Handles a tap on one of the three odds buttons of a TripleOddsViewHolder, with index choosing
 * the button. An unlocked button is first marked selected among components. The matching odd from
 * oddList is then sent, with the event's details, to the adapter's onMarketClickListener and
 * recorded through AppUtils.setOddSelected. A locked button ignores the tap.
 */
package app.bulletin.adapter

import android.view.View
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent

/**
 * Implements Function1 so an instance can be passed where a (View) -> Unit click action is
 * expected; the clicked view itself is not read.
 */
class OddsButtonClickHandler(
    val holder: TripleOddsViewHolder,
    val components: Array<LiveEventItemComponent>,
    val fragment: BulletinAdapter,
    val item : BulletinItem,
    val oddList : ArrayList<BulletinMarketOdd>,
    val index : Int
) : Function1<View, Unit> {

    override fun invoke(p1: View) {
        val binding = holder.binding
        // 0 and 1 pick the first and second buttons; any other value, not only 2, picks the third.
        when(index) {
            0 -> {
                with(binding.firstEvent) {
                    // isLocked and state below belong to the button, since they run inside with.
                    if (!isLocked()) {
                        // Selection is shown before the odd is looked up, so a button whose index
                        // is past the end of oddList is still marked but sends nothing.
                        components.selectLiveEventItem(binding.titleView, this)
                        // The market name comes from the first marketList entry whose marketId
                        // equals that of item.odds at the same index; with no match, getMarketName
                        // gets market type 1 and a null special value.
                        val selectedMarket = item.marketList.firstOrNull { it.marketId == item.odds.getOrNull(0)?.marketId }
                        // The twenty arguments are positional, so their order must match the
                        // listener's parameter list. The score goes as home:away, e.g. 2 and 1
                        // give "2:1", or "-" without a live score. The stream flag is true when
                        // liveStreamServiceEventCode is non-null, and missing team names become
                        // empty strings.
                        oddList.getOrNull(0)?.let { oddItem ->
                            fragment.onMarketClickListener.invoke(
                                item.id,
                                item.eventDate,
                                oddItem.marketId,
                                oddItem.marketMbc,
                                oddItem.outcome,
                                item.closedEvents,
                                item.closedCompetitions,
                                oddItem.closedMarkets,
                                state,
                                oddItem.realOutComeNo,
                                item.name,
                                fragment.getMarketName(selectedMarket?.marketType ?: 1, selectedMarket?.specialOddsValue),
                                oddItem.realOddName,
                                oddItem.prevOdds,
                                item.homeTeamName.orEmpty(),
                                item.awayTeamName.orEmpty(),
                                item.leagueName,
                                item.liveStreamServiceEventCode != null,
                                item.countryName,
                                item.liveScore?.score?.let { "${it.currentScoreHome}:${it.currentScoreAway}" } ?: "-"
                            )

                            // Records the chosen market and outcome against this row's current
                            // adapter position in fragment.liveItems, along with the button's
                            // state. This call uses outComeNo, while the listener got
                            // realOutComeNo.
                            AppUtils.setOddSelected(oddItem.marketId, oddItem.outComeNo, holder.bindingAdapterPosition, fragment.liveItems, state)
                        }
                    }


                }
            }
            1 -> {
                // Same steps as index 0, reading item.odds and oddList at index 1.
                with(binding.secondEvent) {
                    if (!isLocked()) {
                        components.selectLiveEventItem(binding.titleView, this)
                        val selectedMarket = item.marketList.firstOrNull { it.marketId == item.odds.getOrNull(1)?.marketId }
                        oddList.getOrNull(1)?.let { oddItem ->
                            fragment.onMarketClickListener.invoke(
                                item.id,
                                item.eventDate,
                                oddItem.marketId,
                                oddItem.marketMbc,
                                oddItem.outcome,
                                item.closedEvents,
                                item.closedCompetitions,
                                oddItem.closedMarkets,
                                state,
                                oddItem.realOutComeNo,
                                item.name,
                                fragment.getMarketName(selectedMarket?.marketType ?: 1, selectedMarket?.specialOddsValue),
                                oddItem.realOddName,
                                oddItem.prevOdds,
                                item.homeTeamName.orEmpty(),
                                item.awayTeamName.orEmpty(),
                                item.leagueName,
                                item.liveStreamServiceEventCode != null,
                                item.countryName,
                                item.liveScore?.score?.let { "${it.currentScoreHome}:${it.currentScoreAway}" } ?: "-"
                            )

                            AppUtils.setOddSelected(oddItem.marketId, oddItem.outComeNo, holder.bindingAdapterPosition, fragment.liveItems, state)
                        }
                    }
                }
            }
            else -> {
                // Same steps for the third button, at index 2.
                with(binding.thirdEvent) {
                    if (!isLocked()) {
                        components.selectLiveEventItem(binding.titleView, this)
                        val selectedMarket = item.marketList.firstOrNull { it.marketId == item.odds.getOrNull(2)?.marketId }
                        oddList.getOrNull(2)?.let { oddItem ->
                            fragment.onMarketClickListener.invoke(
                                item.id,
                                item.eventDate,
                                oddItem.marketId,
                                oddItem.marketMbc,
                                oddItem.outcome,
                                item.closedEvents,
                                item.closedCompetitions,
                                oddItem.closedMarkets,
                                state,
                                oddItem.realOutComeNo,
                                item.name,
                                fragment.getMarketName(selectedMarket?.marketType ?: 1, selectedMarket?.specialOddsValue),
                                oddItem.realOddName,
                                oddItem.prevOdds,
                                item.homeTeamName.orEmpty(),
                                item.awayTeamName.orEmpty(),
                                item.leagueName,
                                item.liveStreamServiceEventCode != null,
                                item.countryName,
                                item.liveScore?.score?.let { "${it.currentScoreHome}:${it.currentScoreAway}" } ?: "-"
                            )

                            AppUtils.setOddSelected(oddItem.marketId, oddItem.outComeNo, holder.bindingAdapterPosition, fragment.liveItems, state)
                        }
                    }
                }
            }
        }
    }

}
