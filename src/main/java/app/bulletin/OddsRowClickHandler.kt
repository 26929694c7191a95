/*
 * Handles a click on one of the three odds in a TripleOddsViewHolder row, with index picking the
 * odd. For an unlocked odd, it marks that component as selected among the row's components. It
 * then reports the selection, with event, market and score details, to the adapter's listener.
 * Finally it records the choice through AppUtils.setOddSelected, using the holder's current
 * position and the adapter's items. All inputs are typed, so apart from casting the binding views
 * to LiveEventItemComponent, no branch has to cast the constructor values.
 */
package app.bulletin

import android.view.View
import androidx.fragment.app.OutlinedHelpers
import app.bulletin.adapter.EventItemSelection
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent

/**
 * Unified click handler for odds at positions 0-2 in a triple-odds holder.
 */
class OddsRowClickHandler(
    val holder: TripleOddsViewHolder,
    val components: Array<LiveEventItemComponent>,
    val presenter: BulletinOddsAdapter2,
    val item: BulletinItem,
    val odds: List<BulletinMarketOdd>,
    val index: Int
) : Function1<View, Unit> {
    /**
     * Each branch reads odds[n] and item.odds[n] for its own position n, so both lists need more
     * than n entries or the access throws.
     */
    override fun invoke(view: View) {
        // 0 and 1 map to the first and second odd, and every other value, including negatives or
        // 3, falls into the third-odd branch.
        when(index) {
            0 -> { // firstOdd
                // A locked odd drops the click: nothing is selected, reported or recorded.
                if (!holder.binding.firstOdd.isLocked()) {
                    // The selection must happen before the state reads below, since oddState and
                    // setOddSelected take the state this component holds afterwards.
                    EventItemSelection.selectLiveEventItem(
                        *components,
                        countView = holder.binding.countView,
                        selectedComponent = (holder.binding.firstOdd as LiveEventItemComponent)
                    )
                    // The market is matched on item.odds[0].marketId rather than on the odds
                    // parameter. With no match, obtainMarketName receives the fallback marketType
                    // 1 and a null special value.
                    val market = item.marketList.firstOrNull { it.marketId == item.odds[0].marketId }

                    // Null team names fall back to "", and isLive is true only when
                    // liveStreamServiceEventCode is non-null. score is "-" if liveScore or its
                    // score is null; otherwise it is the result of OutlinedHelpers.appendScore
                    // called with that score, a new StringBuilder and ':'.
                    presenter.listener.onOddSelected(
                        eventId = item.id,
                        eventTimestamp = item.eventDate,
                        marketId = odds[0].marketId,
                        marketMbc = odds[0].marketMbc,
                        marketType = odds[0].outcome,
                        closedEvents = item.closedEvents,
                        closedCompetitions = item.closedCompetitions,
                        closedMarkets = odds[0].closedMarkets,
                        oddState = (holder.binding.firstOdd as LiveEventItemComponent).state,
                        realOutComeNo = odds[0].realOutComeNo,
                        eventName = item.name,
                        competitionName = presenter.obtainMarketName(market?.marketType ?: 1, market?.specialOddsValue),
                        realOddName = odds[0].realOddName,
                        prevOdds = odds[0].prevOdds,
                        homeTeamName = item.homeTeamName ?: "",
                        awayTeamName = item.awayTeamName ?: "",
                        leagueName = item.leagueName,
                        isLive = item.liveStreamServiceEventCode != null,
                        countryName = item.countryName,
                        score = item.liveScore?.score?.let { OutlinedHelpers.appendScore(it, StringBuilder(), ':') } ?: "-"
                    )

                    // odds.first() refers to the same entry as odds[0], and outComeNo is converted
                    // with toInt before being passed.
                    AppUtils.setOddSelected(
                        odds.first().marketId,
                        odds.first().outComeNo.toInt(),
                        holder.currentPosition(),
                        presenter.items,
                        (holder.binding.firstOdd as LiveEventItemComponent).state
                    )
                }
            }
            // Only the odds position and the bound component differ from the first branch. The
            // item-level fields sent to the listener are identical across all three branches.
            1 -> { // secondOdd
                // This is the same lock guard, applied to secondOdd.
                if (!holder.binding.secondOdd.isLocked()) {
                    // As in the first branch, selection precedes every read of secondOdd's state.
                    EventItemSelection.selectLiveEventItem(
                        *components,
                        countView = holder.binding.countView,
                        selectedComponent = (holder.binding.secondOdd as LiveEventItemComponent)
                    )
                    // For example, if item.odds[1].marketId has no entry in marketList,
                    // competitionName comes from obtainMarketName(1, null).
                    val market = item.marketList.firstOrNull { it.marketId == item.odds[1].marketId }

                    // marketId, marketMbc, outcome, closedMarkets, realOutComeNo, realOddName and
                    // prevOdds all come from odds[1].
                    presenter.listener.onOddSelected(
                        eventId = item.id,
                        eventTimestamp = item.eventDate,
                        marketId = odds[1].marketId,
                        marketMbc = odds[1].marketMbc,
                        marketType = odds[1].outcome,
                        closedEvents = item.closedEvents,
                        closedCompetitions = item.closedCompetitions,
                        closedMarkets = odds[1].closedMarkets,
                        oddState = (holder.binding.secondOdd as LiveEventItemComponent).state,
                        realOutComeNo = odds[1].realOutComeNo,
                        eventName = item.name,
                        competitionName = presenter.obtainMarketName(market?.marketType ?: 1, market?.specialOddsValue),
                        realOddName = odds[1].realOddName,
                        prevOdds = odds[1].prevOdds,
                        homeTeamName = item.homeTeamName ?: "",
                        awayTeamName = item.awayTeamName ?: "",
                        leagueName = item.leagueName,
                        isLive = item.liveStreamServiceEventCode != null,
                        countryName = item.countryName,
                        score = item.liveScore?.score?.let { OutlinedHelpers.appendScore(it, StringBuilder(), ':') } ?: "-"
                    )

                    // odds[1] is indexed directly here, while the first branch uses odds.first()
                    // for the same purpose.
                    AppUtils.setOddSelected(
                        odds[1].marketId,
                        odds[1].outComeNo.toInt(),
                        holder.currentPosition(),
                        presenter.items,
                        (holder.binding.secondOdd as LiveEventItemComponent).state
                    )
                }
            }
            else -> { // thirdOdd
                // This branch is reached for index 2 and for any value other than 0 or 1, so a
                // stray index still acts on thirdOdd and reads odds[2].
                if (!holder.binding.thirdOdd.isLocked()) {
                    // thirdOdd is cast to LiveEventItemComponent for the selection and for each
                    // later state read.
                    EventItemSelection.selectLiveEventItem(
                        *components,
                        countView = holder.binding.countView,
                        selectedComponent = (holder.binding.thirdOdd as LiveEventItemComponent)
                    )
                    // This branch needs at least three entries in item.odds, and the same fallback
                    // to marketType 1 applies when no market matches.
                    val market = item.marketList.firstOrNull { it.marketId == item.odds[2].marketId }

                    // Event-level values are the same as in the other branches. Only the fields
                    // taken from odds[2] and thirdOdd's state change.
                    presenter.listener.onOddSelected(
                        eventId = item.id,
                        eventTimestamp = item.eventDate,
                        marketId = odds[2].marketId,
                        marketMbc = odds[2].marketMbc,
                        marketType = odds[2].outcome,
                        closedEvents = item.closedEvents,
                        closedCompetitions = item.closedCompetitions,
                        closedMarkets = odds[2].closedMarkets,
                        oddState = (holder.binding.thirdOdd as LiveEventItemComponent).state,
                        realOutComeNo = odds[2].realOutComeNo,
                        eventName = item.name,
                        competitionName = presenter.obtainMarketName(market?.marketType ?: 1, market?.specialOddsValue),
                        realOddName = odds[2].realOddName,
                        prevOdds = odds[2].prevOdds,
                        homeTeamName = item.homeTeamName ?: "",
                        awayTeamName = item.awayTeamName ?: "",
                        leagueName = item.leagueName,
                        isLive = item.liveStreamServiceEventCode != null,
                        countryName = item.countryName,
                        score = item.liveScore?.score?.let { OutlinedHelpers.appendScore(it, StringBuilder(), ':') } ?: "-"
                    )

                    // The state passed here is read after selectLiveEventItem and onOddSelected,
                    // so it is the same state the listener received unless the listener changed
                    // it.
                    AppUtils.setOddSelected(
                        odds[2].marketId,
                        odds[2].outComeNo.toInt(),
                        holder.currentPosition(),
                        presenter.items,
                        (holder.binding.thirdOdd as LiveEventItemComponent).state
                    )
                }
            }
        }
    }
}
