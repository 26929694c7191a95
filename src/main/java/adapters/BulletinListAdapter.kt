package adapters

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bulletin.adapter.EventItemSelection
import app.bulletin.adapter.showOdd
import app.bulletin5.MatchSortOrder
import app.header.StickyHeaderAdapter
import app.prefs.SharedPrefs
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData
import com.oblelia.oblelia_mobile_android.vo.bulletin.FilterGroupNew
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.event_components.EventItemComponent
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.BulletinItemView

/**
 * The pre-match bulletin list: one row per event, grouped under a league/day header (drawn sticky by
 * stickyheader.BulletinItemDecoration through [StickyHeaderAdapter]). The screens in their several
 * forms build it from the shared preferences and the page's options, from the fragment alone, or
 * from a start list, the view kind and the analytics label; they hand clicks in through [liveOddsRef]
 * (event), [marketsRef] (favourite) and [stateRef] (odd).
 */
class BulletinListAdapter(
    val sharedPrefs: SharedPrefs? = null,
    var isOpenedFromMain: Boolean = false,
    var searchQuery: String? = null,
    var currentEventTypeId: Int = BulletinEventType.football.eventTypeId,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderAdapter {

    /** The form that is built from its screen only. */
    constructor(fragment: Any?) : this(null) {
        owner = fragment
    }

    /** The form that is built from a start list, the view kind and the analytics label. */
    constructor(items: ArrayList<BulletinItem>, isBulletinView: Boolean, analyticsName: AnalyticsLabel, fragment: Any?) : this(null) {
        this.items.addAll(items)
        this.isBulletinView = isBulletinView
        this.analyticsName = analyticsName
        owner = fragment
    }

    var owner: Any? = null
    @JvmField
    val items = ArrayList<BulletinItem>()
    var marketData: Map<String, BulletinMarketData> = emptyMap()
    var filterGroup: FilterGroupNew? = null
    var sortOrder: MatchSortOrder = MatchSortOrder.ByDate
    var isSearchResult = false
    var oddsChanged = false
    var liveCount = 0
    var isBulletinView = true
    var analyticsName: AnalyticsLabel = AnalyticsLabel.LABEL_EMPTY
    val sportLabel: AnalyticsLabel get() = BulletinEventType.getEventType(currentEventTypeId).analyticsLogName
    val sportCategory: AnalyticsLabel get() = sportLabel
    var pageType = 0
    var showLargeOdds = false
    var recyclerView: RecyclerView? = null
    var emptyPlaceholder: Any? = null
    var showEmptyPlaceholder = false
    var currentTime: Long = System.currentTimeMillis() / 1000

    /** Row click: (eventId, eventTypeId, fromTab, isTournament). */
    var liveOddsRef: Function<*>? = null
    /** Favourite click: (eventId, isFavorite). */
    var marketsRef: ((Int, Boolean) -> Any?)? = null
    /** Odd click: the event, its ids and the odd's fields (the slip's full argument list). */
    var stateRef: Function<*>? = null
    var onOddClick: Function<*>?
        get() = stateRef
        set(value) { stateRef = value }
    /** The other-odds tap opens the event like a row tap: (eventId, eventTypeId, fromTab, isTournament). */
    val onOtherOddsClick get() = onEventClick
    var onEventClick: ((Int, Int, Boolean, Boolean) -> Unit)?
        get() = liveOddsRef?.let { f -> { id, type, tab, tournament -> f.invoke(id, type, tab, tournament) } }
        set(value) { liveOddsRef = value }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    fun isListEmpty(): Boolean = items.isEmpty()

    fun refreshList() = notifyDataSetChanged()

    fun refresh() = notifyDataSetChanged()

    fun refreshItemAt(position: Int) {
        if (position in items.indices) notifyItemChanged(position)
    }

    fun notifyItemUpdated(position: Int) = refreshItemAt(position)

    fun notifyItemById(id: String) = refreshItemAt(items.indexOfFirst { it.id.toString() == id })

    fun setEmptyPlaceholder(isEmpty: Boolean, messageStyle: Any? = null) {
        showEmptyPlaceholder = isEmpty
        emptyPlaceholder = messageStyle
    }

    fun updateTime(currentTime: Long) {
        this.currentTime = currentTime
    }

    fun updateSelectedEventType(eventTypeId: Int) {
        currentEventTypeId = eventTypeId
    }

    fun updateEventType(eventTypeId: Any?) {
        (eventTypeId as? Int ?: (eventTypeId as? androidx.lifecycle.LiveData<*>)?.value as? Int)?.let { currentEventTypeId = it }
    }

    /** Events whose start time has passed leave the pre-match list. */
    fun removeExpiredEvents() {
        val now = System.currentTimeMillis() / 1000
        if (items.removeAll { it.eventDate in 1 until now }) notifyDataSetChanged()
    }

    fun removeStartedEvents() = removeExpiredEvents()

    fun removeUpcomingEvents(displayTime: Any? = null) = removeExpiredEvents()

    fun removeEventById(id: Int) {
        val index = items.indexOfFirst { it.id == id }
        if (index != -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun removeFavorite(eventId: Any?) {
        val index = items.indexOfFirst { it.id.toString() == eventId.toString() }
        if (index != -1) {
            items[index].isFavorite = false
            notifyItemChanged(index)
        }
    }

    fun updateEvent(event: BulletinItem) {
        val index = items.indexOfFirst { it.id == event.id }
        if (index != -1) {
            items[index] = event
            notifyItemChanged(index)
        }
    }

    fun updateEventFromJalveDor(index: Int, selected: Any?) = refreshItemAt(index)

    /** The grouped events of one type, with the market names; the list is sorted by [sortOrder]. */
    fun submitEvents(
        events: List<BulletinItem>,
        marketData: Map<String, BulletinMarketData>?,
        resetScroll: Boolean = false,
        sortOrder: MatchSortOrder = this.sortOrder,
        filterGroup: FilterGroupNew? = null,
    ) {
        this.marketData = marketData ?: emptyMap()
        this.sortOrder = sortOrder
        if (filterGroup != null) this.filterGroup = filterGroup
        items.clear()
        items.addAll(events)
        notifyDataSetChanged()
        if (resetScroll) recyclerView?.scrollToPosition(0)
    }

    fun updateList(
        marketData: Map<String, BulletinMarketData>?,
        events: List<BulletinItem>,
        resetScroll: Boolean,
        filterGroup: FilterGroupNew?,
        sortOrder: MatchSortOrder?,
    ) = submitEvents(events, marketData, resetScroll, sortOrder ?: this.sortOrder, filterGroup)

    fun updateData(
        events: List<BulletinItem>,
        marketData: Map<String, BulletinMarketData>?,
        resetScroll: Boolean,
        sortOrder: MatchSortOrder,
        filterGroup: FilterGroupNew?,
    ) = submitEvents(events, marketData, resetScroll, sortOrder, filterGroup)

    fun getCurrentMarkets(): FilterGroupNew? = filterGroup

    /** The rows take [markets]' odds again after a submit (the rows of a newly loaded bulletin have none yet). */
    fun updateMarkets(markets: Any?, selectedMarkets: Any?) {
        (markets as? FilterGroupNew)?.let { group -> items.forEach { it.populateOdds(it.marketList, group) } }
        notifyDataSetChanged()
    }

    /** Shows [group]'s market on every row. */
    fun applyMarketGroup(group: FilterGroupNew, marketData: Map<String, BulletinMarketData>?) {
        filterGroup = group
        if (marketData != null) this.marketData = marketData
        items.forEach { it.populateOdds(it.marketList, group) }
        notifyDataSetChanged()
    }

    fun getMarketName(marketType: Int, specialOddsValue: Any?): String {
        val name = marketData[marketType.toString()]?.name ?: ""
        return if (specialOddsValue == null || specialOddsValue.toString().isEmpty()) name else "$name ($specialOddsValue)"
    }

    override fun getItemCount(): Int = items.size

    /** A row: the event's card with its odd buttons (the shown market's odds) and its more-odds count. */
    class RowHolder(view: BulletinItemView, val odds: LinearLayout, val countView: ObleliaTextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = BulletinItemView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val odds = LinearLayout(parent.context)
        // The odds lie under the card's teams.
        view.addView(odds, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { topToBottom = com.oblelia.oblelia_mobile_android.R.id.left_team_name })
        val countView = ObleliaTextView(parent.context).apply { id = com.oblelia.oblelia_mobile_android.R.id.more_event_bulletin }
        return RowHolder(view, odds, countView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as BulletinItemView).setBulletInItem(item)
        holder.itemView.setOnClickListener {
            liveOddsRef?.invoke(item.id, item.eventTypeId, false, item.isTournamentEvent)
        }
        val row = holder as RowHolder
        row.odds.removeAllViews()
        val buttons = item.odds.map { odd ->
            EventItemComponent(row.itemView.context, null).also {
                it.showOdd(odd, item.oddsIsChanged, showLargeOdds)
                row.odds.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }.toTypedArray()
        buttons.forEachIndexed { index, button -> button.setOnClickListener { onOddClicked(row, buttons, item, index) } }
        row.odds.addView(row.countView)
        setOddsCountText(row.itemView, item, item.marketList.size - 1)
    }

    /**
     * An unlocked odd is (de)selected and handed to the slip callback with the event's fields (OddsClickHandler's
     * list kind); a locked one ignores the tap.
     */
    private fun onOddClicked(row: RowHolder, buttons: Array<EventItemComponent>, item: BulletinItem, index: Int) {
        val button = buttons[index]
        if (button.lockState == -1) return
        EventItemSelection.selectEventItem(buttons, row.countView, button)
        val odd = item.odds[index]
        val market = item.marketList.firstOrNull { it.marketId == odd.marketId }
        stateRef?.invoke(
            item, item.id, item.eventDate, odd.marketId, odd.marketMbc, odd.outcome, 0, item.closedEvents,
            item.closedCompetitions, odd.closedMarkets, button.state, odd.realOutComeNo, item.name,
            getMarketName(market?.marketType ?: 1, market?.specialOddsValue), odd.realOddName, odd.prevOdds, false,
            item.homeTeamName ?: "", item.awayTeamName ?: "", item.leagueName, item.liveStreamServiceEventCode != null,
            item.countryName, item.liveScore?.score?.let { "${it.currentScoreHome}:${it.currentScoreAway}" } ?: "-"
        )
        AppUtils.setOddSelected(odd.marketId, odd.outComeNo, row.bindingAdapterPosition, items, button.state)
    }

    override fun getHeaderId(position: Int): Long = items.getOrNull(position)?.headerHash ?: -1L

    override fun onCreateHeaderViewHolder(parent: RecyclerView): RecyclerView.ViewHolder {
        val header = TextView(parent.context)
        header.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        header.gravity = Gravity.CENTER_VERTICAL
        val padding = (8 * parent.resources.displayMetrics.density).toInt()
        header.setPadding(padding, padding / 2, padding, padding / 2)
        header.setBackgroundColor(0xFFEFEFEF.toInt())
        return object : RecyclerView.ViewHolder(header) {}
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position) ?: return
        (holder.itemView as TextView).text =
            listOf(item.countryName, item.leagueName).filter { it.isNotEmpty() }.joinToString(" - ")
    }

    companion object {
        /** "+N" on the row's more-odds button: how many markets the event has beyond the one shown. */
        @JvmStatic
        fun setOddsCountText(itemView: View, item: BulletinItem, count: Int) {
            itemView.findViewById<TextView?>(com.oblelia.oblelia_mobile_android.R.id.more_event_bulletin)?.text =
                if (count > 0) "+$count" else ""
        }
    }
}

/**
 * Calls a function value of any arity with these arguments (the adapters keep their click targets
 * as plain functions: bound references with up to 24 parameters).
 */
operator fun Function<*>.invoke(vararg args: Any?): Any? = callFunction(this, args)

fun callFunction(function: Function<*>, args: Array<out Any?>): Any? {
    if (function is kotlin.jvm.functions.FunctionN<*>) return function.invoke(*args)
    val method = function.javaClass.methods.firstOrNull { it.name == "invoke" && it.parameterCount == args.size } ?: return null
    method.isAccessible = true
    return method.invoke(function, *args)
}
