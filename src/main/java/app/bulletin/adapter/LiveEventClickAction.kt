/*
 * Handles a tap on one of the two odd buttons of a live event row. kind picks the button: 0 uses
 * the first odd view and entry 0 of the odds, any other value the last odd view and entry 1. If
 * that button is not locked, it updates the row's selection display, reports the odd and event
 * details to the adapter's odd click listener, then records the selection for the live list with
 * the button's state. The odds are read through a Ref.ObjectRef at tap time, so whatever list the
 * ref holds then is used, not the list at construction.
 */
package app.bulletin.adapter

import android.view.View
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent
import kotlin.jvm.internal.Ref

/**
 * holder and components belong to one bound row, and item is the event shown in it.
 */
class LiveEventClickAction(
    @JvmField
    public final val holder: BulletinFragmentHolder,
    @JvmField
    public final val components: Array<LiveEventItemComponent>,
    @JvmField
    public final val callbacks: BulletinAdapter,
    @JvmField
    public final val item: BulletinItem,
    @JvmField
    public final val oddsRef: Ref.ObjectRef<List<BulletinMarketOdd>>,
    @JvmField
    public final val kind: Int,
) : Function1<View, Unit> {

    // kind 0 handles the first odd view, any other kind the last one
    override public operator fun invoke(it: View): Unit {
        when (kind) {
            0 -> {
                holder.binding.run {
                    // A locked odd view ignores the tap completely: no selection display, no
                    // callback, no recorded selection.
                    if (!firstOddView.isLocked()) {
                        // copyOf(2) passes a new array of exactly two entries: a shorter array is
                        // padded with nulls and a longer one is cut.
                        EventItemSelection.selectLiveEventItem(
                            components.copyOf(2),
                            countView,
                            firstOddView
                        )

                        // The market is matched through the marketId in item.odds while the odd
                        // itself comes from oddsRef; with no match, getMarketName gets type 1 and
                        // a null special value.
                        val market1 = item.marketList.find { market -> market.marketId == item.odds.getOrNull(0)?.marketId }

                        val odd = oddsRef.element.getOrNull(0)

                        // With no odd at this index both the callback and the recorded selection
                        // are skipped, though the selection display above has already been
                        // updated.
                        if (odd != null) {
                            // Missing team names become empty strings and a missing score becomes
                            // "-"; score parts are joined with ":", so [2, 1] gives "2:1".
                            callbacks.oddClickListener.onOddClick(
                                item.id,
                                item.eventDate,
                                odd.marketId,
                                odd.marketMbc,
                                odd.outcome,
                                item.closedEvents,
                                item.closedCompetitions,
                                odd.closedMarkets,
                                firstOddView.state,
                                odd.realOutComeNo,
                                item.name,
                                callbacks.getMarketName(market1?.marketType ?: 1, market1?.specialOddsValue),
                                odd.realOddName,
                                odd.prevOdds,
                                item.homeTeamName ?: "",
                                item.awayTeamName ?: "",
                                item.leagueName,
                                item.liveStreamServiceEventCode != null,
                                item.countryName,
                                item.liveScore?.score?.joinToString(":") ?: "-"
                            )

                            // Runs after the callback and passes outComeNo, while the callback
                            // received realOutComeNo and outcome.
                            AppUtils.selectedOddForLiveEvent(
                                odd.marketId,
                                odd.outComeNo,
                                holder.getBetType(),
                                callbacks.liveItems,
                                firstOddView.state
                            )
                        }
                    }
                }
            }
            else -> {
                // Same steps as kind 0, for the last odd view and index 1 of both odds lists.
                holder.binding.run {
                    if (!lastOddView.isLocked()) {
                        EventItemSelection.selectLiveEventItem(
                            components.copyOf(2),
                            countView,
                            lastOddView
                        )

                        val market1 = item.marketList.find { market -> market.marketId == item.odds.getOrNull(1)?.marketId }

                        val odd = oddsRef.element.getOrNull(1)

                        if (odd != null) {
                            callbacks.oddClickListener.onOddClick(
                                item.id,
                                item.eventDate,
                                odd.marketId,
                                odd.marketMbc,
                                odd.outcome,
                                item.closedEvents,
                                item.closedCompetitions,
                                odd.closedMarkets,
                                lastOddView.state,
                                odd.realOutComeNo,
                                item.name,
                                callbacks.getMarketName(market1?.marketType ?: 1, market1?.specialOddsValue),
                                odd.realOddName,
                                odd.prevOdds,
                                item.homeTeamName ?: "",
                                item.awayTeamName ?: "",
                                item.leagueName,
                                item.liveStreamServiceEventCode != null,
                                item.countryName,
                                item.liveScore?.score?.joinToString(":") ?: "-"
                            )

                            AppUtils.selectedOddForLiveEvent(
                                odd.marketId,
                                odd.outComeNo,
                                holder.getBetType(),
                                callbacks.liveItems,
                                lastOddView.state
                            )
                        }
                    }
                }
            }
        }
    }
}
