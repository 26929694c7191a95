/*
 * Routes a click on one odd cell of a bulletin row to the selection logic for that row type. Each
 * handler is built for one cell and later invoked with the clicked view. `kind` picks the branch,
 * and that branch casts `target`, `extra` and `holder` to the types it expects, so the constructor
 * used and the kind passed must agree. Branches 0, 1 and 2 update the visual selection across the
 * row's components, report the selection to the adapter's callback, and then record it in an
 * adapter list through AppUtils.setOddSelected. The long-term branch keeps at most one selected
 * odd per row and stores the result on the odd itself.
 */
package app.bulletin

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bulletin.adapter.BulletinAdapter
import app.bulletin.adapter.BulletinListAdapter
import app.bulletin.adapter.EventItemSelection
import app.bulletin.adapter.LongTermViewHolder
import app.bulletin.adapter.MarketOddsBase
import app.bulletin.adapter.MultipleOddsViewHolder
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.event_components.EventItemComponent
import com.oblelia.oblelia_mobile_android.widgets.event_components.LTEventItemComponent
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent
import java.util.Arrays
import kotlin.jvm.internal.Ref

/**
 * Click handler for odd items of a bulletin row; [kind] selects which row layout and adapter it serves.
 */
class OddsClickHandler : (Any?) -> Unit {
    /**
     * Branch selector for invoke. 0 handles EventItemComponent rows of a BulletinOddsAdapter, 1
     * handles live components of a BulletinAdapter, and 2 handles EventItemComponent rows of a
     * BulletinListAdapter. Any other value takes the long-term path.
     */
    val kind: Int
    val bulletinItem: BulletinItem
    /**
     * Typed as Any because its meaning depends on kind. It is the odds adapter for 0, a
     * Ref.ObjectRef wrapping the live component array for 1, and a BulletinListAdapter for 2 and
     * long-term rows.
     */
    val target: Any
    /**
     * Also depends on kind. It is the row's component array for 0, 2 and long-term rows, and the
     * BulletinAdapter for kind 1.
     */
    val extra: Any
    /**
     * Position of the clicked odd. It indexes item.odds in branches 0 to 2 and the rate-sorted
     * long-term odds in the last branch.
     */
    val oddIndex: Int
    val holder: RecyclerView.ViewHolder

    /**
     * Used for kinds 0, 2 and long-term rows. The caller passes kind explicitly, and target must
     * be the adapter type that branch casts to.
     */
    constructor(
        target: MarketOddsBase,
        bulletinItem: BulletinItem,
        layouts: Array<ConstraintLayout>,
        oddIndex: Int,
        holder: RecyclerView.ViewHolder,
        kind: Int
    ) {
        this.kind = kind
        this.target = target
        this.bulletinItem = bulletinItem
        this.extra = layouts
        this.oddIndex = oddIndex
        this.holder = holder
    }

    /**
     * Used for live rows. It fixes kind to 1, so the branch's casts to Ref.ObjectRef,
     * BulletinAdapter and MultipleOddsViewHolder match the parameter types declared here.
     */
    constructor(
        bulletinItem: BulletinItem,
        target: Ref.ObjectRef<*>,
        extra: BulletinAdapter,
        oddIndex: Int,
        holder: MultipleOddsViewHolder
    ) {
        this.kind = 1
        this.bulletinItem = bulletinItem
        this.target = target
        this.extra = extra
        this.oddIndex = oddIndex
        this.holder = holder
    }

    /**
     * Called with the clicked view as arg. Every branch starts by casting arg to View and then to
     * its component type, so a different argument throws before any state changes.
     */
    override fun invoke(arg: Any?) {
        val unit = Unit
        val dash = "-"

        val extraAny = extra
        // Never set to true. The long-term branch uses it as the cleared value for hasSelectedOdd
        // and for a deselected odd.
        var flagModified = false
        val odd = oddIndex
        val targetAny = target
        val holderAny = holder
        // The matching true constant. It marks a newly selected long-term odd and fills the flag
        // slot that branches 0 and 2 fill with false.
        val flagUnmodified = true

        when (kind) {
            0 -> {
                val clickedView = arg as View
                val clickedComponent = clickedView as EventItemComponent
                val position = holderAny.b()
                val root = holderAny.itemView
                val adapter = targetAny as BulletinOddsAdapter
                // A lockState of -1 skips the whole click: no restyling, no callback and no update
                // to the adapter's items.
                if (clickedComponent.lockState != -1) {
                    val components = extraAny as Array<EventItemComponent>
                    // The selection helper gets a shallow copy of the array, so it works on the
                    // same component views while the array held in extra stays unchanged.
                    val components2 = Arrays.copyOf(components, components.size)
                    val textView = root.findViewById<View>(2131362908)
                    EventItemSelection.selectEventItem(components2, textView as ObleliaTextView, clickedComponent)
                    // With no listener set, the callback is skipped, but the selection is still
                    // stored in adapter.items below.
                    adapter.itemListener?.let { listener ->
                        val item = bulletinItem
                        // If no market in marketList has the odd's marketId, the market name is
                        // built from a default type of 1 and a null special value.
                        val market = item.marketList.firstOrNull {
                            it.marketId == (item.odds[odd] as BulletinMarketOdd).marketId
                        }
                        // Arguments are positional, so their order must match what the listener
                        // reads. The 0, the false flag and the score string fill fixed slots. A
                        // score pair of 2 and 1 becomes "2:1", and a missing live score or score
                        // becomes "-".
                        listener.invokeVarargs(
                            arrayOf(
                                item,
                                item.id,
                                item.eventDate,
                                (item.odds[odd] as BulletinMarketOdd).marketId,
                                (item.odds[odd] as BulletinMarketOdd).marketMbc,
                                (item.odds[odd] as BulletinMarketOdd).outcome,
                                0,
                                item.closedEvents,
                                item.closedCompetitions,
                                (item.odds[odd] as BulletinMarketOdd).closedMarkets,
                                clickedComponent.state,
                                (item.odds[odd] as BulletinMarketOdd).realOutComeNo,
                                item.name,
                                adapter.getMarketName(
                                    market?.marketType ?: 1,
                                    market?.specialOddsValue
                                ),
                                (item.odds[odd] as BulletinMarketOdd).realOddName,
                                (item.odds[odd] as BulletinMarketOdd).prevOdds,
                                false,
                                item.homeTeamName ?: "",
                                item.awayTeamName ?: "",
                                item.leagueName,
                                item.liveStreamServiceEventCode != null,
                                item.eventTypeId,
                                item.countryName,
                                item.liveScore?.score?.let { "${it.first}:${it.second}" }
                                    ?: dash
                            )
                        )
                    }
                    // Runs after the callback. It uses outComeNo, while the listener got
                    // realOutComeNo, and it stores the component's new state at this holder's
                    // position in adapter.items.
                    val selectedOdd = bulletinItem.odds[odd] as BulletinMarketOdd
                    AppUtils.setOddSelected(
                        selectedOdd.marketId,
                        selectedOdd.outComeNo,
                        position,
                        adapter.items,
                        clickedComponent.state
                    )
                }
                return unit
            }

            1 -> {
                val clickedView = arg as View
                val item = bulletinItem
                val odds = item.odds
                val clickedComponent = clickedView as LiveEventItemComponent
                // Locked live components ignore the click, and nothing else in the branch runs.
                if (!clickedComponent.isLocked()) {
                    // The array is read from the ObjectRef when the click happens, not when the
                    // handler was built. So it is whatever array was last placed in that
                    // reference.
                    val components = (targetAny as Ref.ObjectRef<*>).element as Array<LiveEventItemComponent>
                    val components2 = Arrays.copyOf(components, components.size)
                    val bulletinAdapter = extraAny as BulletinAdapter
                    // Unlike branches 0 and 2, no text view is passed to the selection helper
                    // here.
                    EventItemSelection.selectLiveEventItem(components2, null, clickedComponent)
                    val market = item.marketList.firstOrNull {
                        it.marketId == odds[odd].marketId
                    }
                    // Overwrites realOddName with the odd's name before the callback, so the
                    // listener gets the display name in that slot, and the change stays on the
                    // odd.
                    odds[odd].realOddName = odds[odd].name
                    // This branch calls a named listener method instead of a vararg callback. It
                    // sends safeEventName and an empty string where the other branches send home
                    // and away team names, and it has no event type slot.
                    bulletinAdapter.onMarketClickListener.onMarketClick(
                        item.id,
                        item.eventDate,
                        odds[odd].marketId,
                        odds[odd].marketMbc,
                        odds[odd].outcome,
                        item.closedEvents,
                        item.closedCompetitions,
                        odds[odd].closedMarkets,
                        clickedComponent.state,
                        odds[odd].realOutComeNo,
                        item.name,
                        bulletinAdapter.getMarketName(
                            market?.marketType ?: 1,
                            market?.specialOddsValue
                        ),
                        odds[odd].realOddName,
                        odds[odd].prevOdds,
                        item.safeEventName,
                        "",
                        item.leagueName,
                        item.liveStreamServiceEventCode != null,
                        item.countryName,
                        item.liveScore?.score?.let { "${it.first}:${it.second}" }
                            ?: dash
                    )
                    // odd is a valid index here, since odds[odd] has already succeeded.
                    val firstOdd = odds[odd]
                    val marketId = firstOdd.marketId
                    val outComeNo = firstOdd.outComeNo
                    val liveHolder = holderAny as MultipleOddsViewHolder
                    // The holder position used as the row index for the update below.
                    val position = liveHolder.b()
                    val state = clickedComponent.state
                    // Writes to bulletinAdapter.liveItems rather than an items list, so live rows
                    // keep their selection state separate.
                    AppUtils.setOddSelected(
                        marketId,
                        outComeNo,
                        position,
                        bulletinAdapter.liveItems,
                        state
                    )
                    return unit
                } else {
                    return unit
                }
            }

            // Same flow as kind 0, but the adapter is a BulletinListAdapter and the callback is
            // its stateRef, whose arguments are passed directly instead of inside an array.
            2 -> {
                val clickedView = arg as View
                val clickedComponent = clickedView as EventItemComponent
                val position = holderAny.b()
                val root = holderAny.itemView
                val adapter = targetAny as BulletinListAdapter
                // As in kind 0, a lockState of -1 stops the click before any restyling, callback
                // or list update.
                if (clickedComponent.lockState != -1) {
                    val components = extraAny as Array<EventItemComponent>
                    val components2 = Arrays.copyOf(components, components.size)
                    val textView = root.findViewById<View>(2131362908)
                    EventItemSelection.selectEventItem(components2, textView as ObleliaTextView, clickedComponent)
                    adapter.stateRef?.let { func ->
                        val item = bulletinItem
                        val market = item.marketList.firstOrNull {
                            it.marketId == (item.odds[odd] as BulletinMarketOdd).marketId
                        }
                        func.invokeVarargs(
                            item,
                            item.id,
                            item.eventDate,
                            (item.odds[odd] as BulletinMarketOdd).marketId,
                            (item.odds[odd] as BulletinMarketOdd).marketMbc,
                            (item.odds[odd] as BulletinMarketOdd).outcome,
                            0,
                            item.closedEvents,
                            item.closedCompetitions,
                            (item.odds[odd] as BulletinMarketOdd).closedMarkets,
                            clickedComponent.state,
                            (item.odds[odd] as BulletinMarketOdd).realOutComeNo,
                            item.name,
                            adapter.getMarketName(
                                market?.marketType ?: 1,
                                market?.specialOddsValue
                            ),
                            (item.odds[odd] as BulletinMarketOdd).realOddName,
                            (item.odds[odd] as BulletinMarketOdd).prevOdds,
                            false,
                            item.homeTeamName ?: "",
                            item.awayTeamName ?: "",
                            item.leagueName,
                            item.liveStreamServiceEventCode != null,
                            item.countryName,
                            item.liveScore?.score?.let { "${it.first}:${it.second}" }
                                ?: dash
                        )
                    }
                    // Records the selection in the BulletinListAdapter's items at this row's
                    // position, whether or not stateRef was set.
                    val selectedOdd = bulletinItem.odds[odd] as BulletinMarketOdd
                    AppUtils.setOddSelected(
                        selectedOdd.marketId,
                        selectedOdd.outComeNo,
                        position,
                        adapter.items,
                        clickedComponent.state
                    )
                }
                return unit
            }

            else -> {
                // Long-term event odds: only one odd of the row may be selected at a time
                val clickedView = arg as View
                val clickedComponent = clickedView as LTEventItemComponent
                val root = (holderAny as LongTermViewHolder).itemView
                val adapter = targetAny as BulletinListAdapter
                val item = bulletinItem
                // Only the first market is used. A row with no markets, no rate-sorted odds, or an
                // index past the end of that list ignores the click.
                val longTerm = item.marketList.firstOrNull()
                if (longTerm != null) {
                    val sortedOdds = longTerm.sortedLongTermOddsByRate
                    if (sortedOdds != null) {
                        val selectedOdd = sortedOdds.getOrNull(odd)
                        if (selectedOdd != null) {
                            // Cleared on every handled click, including one that selects an odd.
                            item.hasSelectedOdd = flagModified
                            val components = extraAny as Array<LTEventItemComponent>
                            // copyOf with length 6 gives a six-slot array built from the row's
                            // components, and the deselect loop below walks that array.
                            val active = Arrays.copyOf(components, 6)
                            val textView = root.findViewById<View>(2131362908) as ObleliaTextView
                            val newState: Boolean

                            // Clicking the selected odd only restyles it as normal and records
                            // false, so the row is left with no odd selected.
                            if (clickedComponent.state) {
                                clickedComponent.applyNormalStyle()
                                newState = flagModified
                            } else {
                                val activeCopy = Arrays.copyOf(active, active.size)
                                // Walks a copy of the six slots. Any component still marked
                                // selected gets performClick, which runs its own click listener.
                                // Then every component, including the clicked one, is reset to
                                // normal style.
                                for (other in activeCopy) {
                                    if (other.state) {
                                        other.performClick()
                                    }
                                    other.applyNormalStyle()
                                }
                                // Order matters: the clicked component was reset to normal in the
                                // loop, and applySelectedStyle comes after it, so it ends up as
                                // the only selected component.
                                textView.setBackground(
                                    ContextCompat.getDrawable(textView.getContext(), 2131231810)
                                )
                                textView.setTextColor(
                                    ContextCompat.getColor(textView.getContext(), 2131100303)
                                )
                                clickedComponent.applySelectedStyle()
                                newState = flagUnmodified
                            }
                            // The sorted odd holds the result, and the callback below reads
                            // isSelected back from it.
                            selectedOdd.isSelected = newState

                            // Market id, mbc and type come from the first market, and no special
                            // value is passed. The odd's own outComeNo and name are sent. The flag
                            // slot is true, where branches 0 and 2 send false.
                            adapter.stateRef?.let { func ->
                                func.invokeVarargs(
                                    item,
                                    item.id,
                                    item.eventDate,
                                    item.marketList.first().marketId,
                                    item.marketList.first().mbc,
                                    selectedOdd.outcome,
                                    0,
                                    item.closedEvents,
                                    item.closedCompetitions,
                                    selectedOdd.closedMarkets,
                                    selectedOdd.isSelected,
                                    selectedOdd.outComeNo,
                                    item.name,
                                    adapter.getMarketName(
                                        item.marketList.first().marketType,
                                        null
                                    ),
                                    selectedOdd.name,
                                    selectedOdd.prevOdds,
                                    flagUnmodified,
                                    item.homeTeamName ?: "",
                                    item.awayTeamName ?: "",
                                    item.leagueName,
                                    item.liveStreamServiceEventCode != null,
                                    item.countryName,
                                    item.liveScore?.score?.let { "${it.first}:${it.second}" }
                                        ?: dash
                                )
                            }
                        }
                    }
                }
                return unit
            }
        }
    }
}
