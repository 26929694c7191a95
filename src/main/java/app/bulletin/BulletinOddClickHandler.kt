/*
 * Turns a click into one of three actions chosen by index: selecting the first or second odd of a
 * double-odds row, or submitting a report from a bottom-sheet dialog. The six constructor values
 * are typed Any and cast inside each branch, so what each one holds depends on index. For 0 and 1
 * they are the holder, its LiveEventItemComponent array, the BulletinOddsAdapter2, the
 * BulletinItem and its odds list. For any other index they are the option, an EditText, the
 * fragment, the Dialog and the SocialFeed. An odd selection runs in a fixed order: component
 * selection, then the listener call, then AppUtils.setOddSelected.
 */
package app.bulletin

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.OutlinedHelpers
import androidx.lifecycle.y0_2
import app.bulletin.adapter.EventItemSelection
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BottomSheetDialogOption
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SubmitReportCoroutine
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent
import kotlinx.coroutines.launch

/**
 * Click handler for the first and second odds of a double-odds holder,
 * and for the submit button of the report dialog.
 */
class BulletinOddClickHandler(
    val holder: Any,
    val components: Any,
    val presenter: Any,
    val item: Any,
    val odds: Any,
    val index: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Index 0 and 1 differ only in which binding component and which odds entry they use, and
        // every other value, not just 2, takes the report path.
        when(index) {
            0 -> {
                // These casts throw ClassCastException if the handler was built with values meant
                // for a different index, so the construction site and index must agree.
                val myHolder = this.holder as BulletinOddsViewHolder2.DoubleOddsViewHolder
                val mComponents = this.components as Array<LiveEventItemComponent>
                val adapter = this.presenter as BulletinOddsAdapter2
                val i = this.item as BulletinItem
                val odds = this.odds as List<BulletinMarketOdd>

                // A locked odd ignores the click completely: the selection does not change, the
                // listener is not called and the adapter items are not updated.
                if (!myHolder.binding.firstOdd.isLocked()) {
                    // This runs before the state is read below, so oddState and setOddSelected
                    // both receive whatever state firstOdd holds after this call.
                    EventItemSelection.selectLiveEventItem(
                        *mComponents,
                        countView = myHolder.binding.countView,
                        selectedComponent = myHolder.binding.firstOdd
                    )
                    // The market is looked up through the item's own odds list, not the odds
                    // parameter. When no market matches, obtainMarketName receives the fallback
                    // marketType 1 and a null special value, i.e. obtainMarketName(1, null).
                    val market = i.marketList.firstOrNull { it.marketId == i.odds[0].marketId }

                    // Null team names become empty strings, and isLive is true only when
                    // liveStreamServiceEventCode is set. score is "-" whenever liveScore or its
                    // score is null.
                    adapter.listener.onOddSelected(
                        eventId = i.id,
                        eventTimestamp = i.eventDate,
                        marketId = odds[0].marketId,
                        marketMbc = odds[0].marketMbc,
                        marketType = odds[0].outcome,
                        closedEvents = i.closedEvents,
                        closedCompetitions = i.closedCompetitions,
                        closedMarkets = odds[0].closedMarkets,
                        oddState = myHolder.binding.firstOdd.state,
                        realOutComeNo = odds[0].realOutComeNo,
                        eventName = i.name,
                        competitionName = adapter.obtainMarketName(market?.marketType ?: 1, market?.specialOddsValue),
                        realOddName = odds[0].realOddName,
                        prevOdds = odds[0].prevOdds,
                        homeTeamName = i.homeTeamName ?: "",
                        awayTeamName = i.awayTeamName ?: "",
                        leagueName = i.leagueName,
                        isLive = i.liveStreamServiceEventCode != null,
                        countryName = i.countryName,
                        score = i.liveScore?.score?.let { OutlinedHelpers.appendScore(it, StringBuilder(), ':') } ?: "-"
                    )

                    // odds.first() reads the same entry as odds[0], and outComeNo is converted
                    // with toInt before it is passed along.
                    AppUtils.setOddSelected(
                        odds.first().marketId,
                        odds.first().outComeNo.toInt(),
                        myHolder.currentPosition(),
                        adapter.items,
                        myHolder.binding.firstOdd.state
                    )
                }
            }
            1 -> {
                val myHolder = this.holder as BulletinOddsViewHolder2.DoubleOddsViewHolder
                val mComponents = this.components as Array<LiveEventItemComponent>
                val adapter = this.presenter as BulletinOddsAdapter2
                val i = this.item as BulletinItem
                val odds = this.odds as List<BulletinMarketOdd>

                // This is the same lock guard, applied to secondOdd. Both odds and item.odds need
                // at least two entries in this branch, or the indexing below throws.
                if (!myHolder.binding.secondOdd.isLocked()) {
                    EventItemSelection.selectLiveEventItem(
                        *mComponents,
                        countView = myHolder.binding.countView,
                        selectedComponent = myHolder.binding.secondOdd
                    )
                    // For example, if item.odds[1].marketId matches nothing in marketList,
                    // competitionName comes from obtainMarketName(1, null).
                    val market = i.marketList.firstOrNull { it.marketId == i.odds[1].marketId }

                    adapter.listener.onOddSelected(
                        eventId = i.id,
                        eventTimestamp = i.eventDate,
                        marketId = odds[1].marketId,
                        marketMbc = odds[1].marketMbc,
                        marketType = odds[1].outcome,
                        closedEvents = i.closedEvents,
                        closedCompetitions = i.closedCompetitions,
                        closedMarkets = odds[1].closedMarkets,
                        oddState = myHolder.binding.secondOdd.state,
                        realOutComeNo = odds[1].realOutComeNo,
                        eventName = i.name,
                        competitionName = adapter.obtainMarketName(market?.marketType ?: 1, market?.specialOddsValue),
                        realOddName = odds[1].realOddName,
                        prevOdds = odds[1].prevOdds,
                        homeTeamName = i.homeTeamName ?: "",
                        awayTeamName = i.awayTeamName ?: "",
                        leagueName = i.leagueName,
                        isLive = i.liveStreamServiceEventCode != null,
                        countryName = i.countryName,
                        score = i.liveScore?.score?.let { OutlinedHelpers.appendScore(it, StringBuilder(), ':') } ?: "-"
                    )

                    // The state is read after selectLiveEventItem, as in the first branch.
                    AppUtils.setOddSelected(
                        odds[1].marketId,
                        odds[1].outComeNo.toInt(),
                        myHolder.currentPosition(),
                        adapter.items,
                        myHolder.binding.secondOdd.state
                    )
                }
            }
            else -> {
                // The report path reads the typed text, and an empty field is replaced with
                // "other" before anything is submitted.
                val text = (this.components as EditText).text.toString()
                val option = this.holder as BottomSheetDialogOption
                // option.text is settled before the coroutine is launched, so
                // SubmitReportCoroutine sees the final value.
                option.text = text
                if (text.isEmpty()) {
                    option.text = "other"
                }
                val fragment = this.presenter as BaseSocialFeedFragment<*>
                // The submission is launched through y0_2.h(fragment), and the dialog below is
                // dismissed right away without waiting for SubmitReportCoroutine to finish.
                y0_2.h(fragment).launch {
                    SubmitReportCoroutine(
                        fragment,
                        this@BulletinOddClickHandler.odds as SocialFeed,
                        option
                    )()
                }
                (this.item as Dialog).dismiss()
            }
        }
    }
}
