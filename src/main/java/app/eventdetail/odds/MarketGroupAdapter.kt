/*
 * Backs the event-detail market list as a RecyclerView adapter over a flat list of AdapterItem
 * rows: group titles, their child rows, odds rows, a tab bar and an empty state. It picks a row
 * layout per item type and hands every holder callbacks into the adapter's own expand and
 * odds-expansion state. Collapsing a group removes its children from marketItems and records the
 * group name in expandedMarketIds; expanding reinserts them from the title item. replaceItems
 * takes a fresh list and, when some groups are collapsed, strips their children off the main
 * thread before swapping it in. The lateinit callbacks must be assigned before the first holder is
 * created, because onCreateViewHolder copies them into each holder.
 */
package app.eventdetail.odds

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.OutlinedHelpers
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailOddView

import app.binding.OddGroupTabsBinding
import app.holder.BulletinHolderBinding
import app.binding.LinearTextBinding
import app.extensions.notifyVisibleItemsChanged
import app.holder2.ViewFinder
import app.listeners.TabEventHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * mainActivity, bulletinEnabled, bulletinItem and liveOnly are read only when a tab-bar holder is
 * created, where they go straight to OddGroupTabsHolder. analyticsName is read when title and
 * header holders are created, so reassigning it affects only holders made afterwards.
 */
class MarketGroupAdapter(
    var analyticsName: AnalyticsLabel,
    marketItems: ArrayList<AdapterItem>,
    private val mainActivity: MainActivity,
    private val bulletinEnabled: Boolean,
    private val bulletinItem: BulletinItem?,
    private val liveOnly: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole, never edited in place, by replaceItems and onExpandChange; every
     * adapter position indexes into whichever list is current here.
     */
    var marketItems: MutableList<AdapterItem> = marketItems

    /**
     * Each lateinit callback below is read in onCreateViewHolder, and reading one before
     * assignment throws UninitializedPropertyAccessException, so all four must be set before the
     * first row is laid out.
     */
    lateinit var onMarketInfoButtonClick: FunctionRouter
    lateinit var onMarketOddChangeButtonClick: ToggleAction
    lateinit var jalvedorBridge: JalvedorBridge
    lateinit var tabEventListenerListeners: TabEventHandler
    /**
     * Starts with no tabs. Holders get the current value both at creation and on every full bind,
     * so a new object assigned here shows on the next rebind.
     */
    var tabBarItem: BestsObserverLambda = BestsObserverLambda(null).also { it.tabs = emptyList() }
    /**
     * Active tab index: new holders receive it through selectTab, and getExpandedOdds matches
     * stored odds expansions only against this tab.
     */
    var selectedTab = 0
    /** The shown event's state as the market list sets it: live, and the event's flag (CommonHelpers.hasStarted). */
    var isLive = false
    var eventFlag = false

    /** The market-row holders' name for [getExpandedOdds] (FunctionRouter case 1). */
    fun findOddGroupItem(item: MarketOddItem) = getExpandedOdds(item)

    /** Rebinds every row (the event or its markets changed). */
    fun refresh() = notifyDataSetChanged()

    /**
     * Holders read this through a lambda instead of a copied value, so a change shows on the next
     * bind or "pp" payload without recreating holders.
     */
    var showPercentage = false

    /** The popular-bets toggle's name for [showPercentage] (FunctionRouter case 8). */
    var pendingRefresh: Boolean
        get() = showPercentage
        set(value) {
            showPercentage = value
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h: BaseOddViewHolder = holder as BaseOddViewHolder
        // Set before bind so the holder binds against the current tab bar item.
        h.tabItem = tabBarItem
        h.bind(marketItems[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int, payloads: MutableList<Any>) {
        val h: BaseOddViewHolder = holder as BaseOddViewHolder
        // A "pp" payload updates only the percentage display: the three-slot holder toggles it
        // directly, and the many-odds holder forwards the same payload to the visible rows of its
        // nested list. Other holder types do nothing on "pp", and any payload list without "pp",
        // including an empty one, falls back to a full bind.
        if (payloads.contains("pp")) {
            if (h is OddMarketOddsViewHolder) {
                h.updatePercentageVisibility()
            } else if (h is MarketOddsHolder) {
                (h.binding.recyclerView as RecyclerView).notifyVisibleItemsChanged("pp")
            }
        } else {
            this.onBindViewHolder(h, pos)
        }
    }

    /**
     * Read only when title and header holders are created, as the value handed to their
     * constructors.
     */
    private var expanded = false
    private var oddsExpanded = false

    // Names of groups whose child rows are left out of marketItems
    val expandedMarketIds = linkedSetOf<String>()
    /**
     * The same set object under another name, so changes made through either name show in both.
     */
    val collapsedGroupNames: MutableSet<String> get() = expandedMarketIds

    /**
     * toMutableList makes a new list, so the overload below can edit it without touching the
     * caller's list.
     */
    suspend fun replaceItems(items: List<AdapterItem>) = replaceItems(items.toMutableList())

    @JvmName("replaceItemsAlias")
    suspend fun replaceItems(items: MutableList<AdapterItem>) {
        // With no current rows or no collapsed groups, there are no children to strip, so the new
        // list is taken as it is.
        if (marketItems.isEmpty() || expandedMarketIds.isEmpty()) {
            marketItems = items
            notifyDataSetChanged()
            return
        }
        // MarketItemsUpdater deletes the children of collapsed groups from items in place, on an
        // IO thread. The list is swapped in and a full rebind is requested only after it returns.
        withContext(Dispatchers.IO) {
            val updater = MarketItemsUpdater(items, this@MarketGroupAdapter)
            updater.update()
        }
        marketItems = items
        notifyDataSetChanged()
    }

    /**
     * Toggles the group whose title is at position. A name found in expandedMarketIds means the
     * group was collapsed, so its children are reinserted right after the title. Otherwise the
     * name is recorded and the children, which must sit directly after the title, are removed from
     * the last one backwards so earlier indices do not shift. Example: a title at 2 with 3
     * children removes indices 5, 4 and 3, then notifies a removal of 3 rows starting at 3.
     */
    private fun onExpandChange(item: MarketGroupTitleItem, position: Int) {
        // Edits a copy and swaps it in before notifying, so getItemCount already matches the
        // change when RecyclerView reacts.
        val items = marketItems.toMutableList()
        if (expandedMarketIds.remove(item.groupName)) {
            items.addAll(position + 1, item.children)
            marketItems = items
            notifyItemRangeInserted(position + 1, item.children.size)
        } else {
            expandedMarketIds.add(item.groupName)
            for (i in position + item.children.size downTo position + 1) {
                items.removeAt(i)
            }
            marketItems = items
            notifyItemRangeRemoved(position + 1, item.children.size)
        }
    }

    /**
     * Holds one entry for each tab and market id pair whose odds list has been opened.
     */
    private val expandedOddGroups = ArrayList<ExpandedOddGroupItem>()

    /**
     * Adds or removes the entry for this market on the given tab, then rebinds only that row so
     * its holder reads getExpandedOdds again.
     */
    private fun onOddsExpandChange(item: MarketOddItem, position: Int, tabIndex: Int) {
        val expandedGroup = expandedOddGroups.find {
            it.tabIndex == tabIndex && it.item.market?.sgMarketId == item.market?.sgMarketId
        }
        if (expandedGroup != null) {
            expandedOddGroups.remove(expandedGroup)
        } else {
            expandedOddGroups.add(ExpandedOddGroupItem(item, tabIndex))
        }
        notifyItemChanged(position)
    }

    /**
     * Matches against selectedTab, so each tab keeps its own expansions when tabs switch; a market
     * whose sgMarketId is null never matches.
     */
    fun getExpandedOdds(item: MarketOddItem): ExpandedOddGroupItem? {
        return expandedOddGroups.find {
            it.tabIndex == selectedTab
                    && it.item.market?.sgMarketId == item.market?.sgMarketId
                    && item.market?.sgMarketId != null
        }
    }

    /**
     * A group counts as expanded unless its name is in expandedMarketIds, so every group starts
     * out expanded.
     */
    private fun isExpanded(item: MarketGroupTitleItem): Boolean {
        return !expandedMarketIds.contains(item.groupName)
    }

    /**
     * Picks a branch by comparing viewType with the values getItemViewType returns. Each branch
     * inflates a layout and looks up each required child by id, throwing NullPointerException with
     * the missing resource's name if one is absent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BaseOddViewHolder
        if (viewType == MarketGroupTitleItem::class.hashCode()) {
            val view = OutlinedHelpers.inflate(parent, R.layout.bulletin_holder, parent, false)
            val divider = ViewFinder.findView<android.view.View>(2131362447, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362447))
            val arrowView = ViewFinder.findView(2131362927, view) as AppCompatImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362927))
            val titleView = ViewFinder.findView(2131363441, view) as ObleliaTextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363441))
            val titleContainer = ViewFinder.findView(2131363442, view) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363442))
            val countView = ViewFinder.findView(2131363445, view) as ObleliaTextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363445))
            holder = OddGroupViewHolder(
                analyticsName,
                expanded,
                BulletinHolderBinding(view as LinearLayout, divider, arrowView, titleView, titleContainer, countView, 3)
            )
        } else if (viewType == OddMarketItem::class.hashCode()) {
            val view = OutlinedHelpers.inflate(parent, R.layout.odd_market_item, parent, false)
            ViewFinder.findView(2131362447, view) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362447))
            val firstIcon = ViewFinder.findView(2131363176, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363176))
            val secondIcon = ViewFinder.findView(2131363267, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363267))
            val firstText = ViewFinder.findView(2131363447, view) as ObleliaTextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363447))
            val secondText = ViewFinder.findView(2131363486, view) as ObleliaTextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363486))
            holder = OddMarketHeaderViewHolder(
                analyticsName, expanded, oddsExpanded,
                MarketRowBindingFactory.u_2(view as LinearLayout, firstIcon, secondIcon, firstText, secondText, 7)
            )
        } else if (viewType == MarketGroupItem::class.hashCode()) {
            val view = OutlinedHelpers.inflate(parent, R.layout.search_title_container, parent, false)
            val titleView = ViewFinder.findView(2131363493, view) as ObleliaTextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363493))
            holder = TextItemHolder(LinearTextBinding(view as LinearLayout, titleView, 0))
        } else if (viewType == MarketOddItem::class.hashCode()) {
            val view = OutlinedHelpers.inflate(parent, R.layout.bulletin_holder_2, parent, false)
            val container = ViewFinder.findView(2131362708, view) as LinearLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362708))
            val recyclerView = ViewFinder.findView(2131363043, view) as RecyclerView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363043))
            val iconView = ViewFinder.findView(2131363108, view) as AppCompatImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363108))
            val firstText = ViewFinder.findView(2131364021, view) as ObleliaTextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364021))
            val secondText = ViewFinder.findView(2131364254, view) as ObleliaTextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364254))
            // MarketOddItem rows with 4 or more odds land here.
            holder = MarketOddsHolder(
                BulletinHolderBinding(view as LinearLayout, container, recyclerView, iconView, firstText, secondText, 2)
            )
        } else if (viewType == BestsObserverLambda::class.hashCode()) {
            val view = OutlinedHelpers.inflate(parent, R.layout.item_bulletin_slip, parent, false)
            ViewFinder.findView(2131362450, view) as RelativeLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362450))
            val firstIcon = ViewFinder.findView(2131362678, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362678))
            ViewFinder.findView(2131362694, view) as FrameLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362694))
            val divider = ViewFinder.findView<android.view.View>(2131363106, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363106))
            val secondIcon = ViewFinder.findView(2131364059, view) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364059))
            val tabLayout = ViewFinder.findView(2131364121, view) as TabLayout?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364121))
            holder = OddGroupTabsHolder(
                tabBarItem,
                OddGroupTabsBinding(view as LinearLayout, firstIcon, divider, secondIcon, tabLayout),
                this.mainActivity,
                bulletinEnabled,
                bulletinItem,
                liveOnly
            )
        } else if (viewType == EmptyItem::class.hashCode()) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.empty_recycler_view, parent, false)
            holder = EmptyItemHolder(view)
        } else {
            // Reached for MarketOddItem rows with 0 to 3 odds, whose view type is the odds count,
            // and for any other unmatched type.
            val view = OutlinedHelpers.inflate(parent, R.layout.bulletin_holder_3, parent, false)
            val firstOdd = ViewFinder.findView(2131363632, view) as EventDetailOddView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363632))
            val secondOdd = ViewFinder.findView(2131363633, view) as EventDetailOddView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363633))
            val thirdOdd = ViewFinder.findView(2131363634, view) as EventDetailOddView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363634))
            val titleView = ViewFinder.findView(2131364020, view) as ObleliaTextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364020))
            holder = OddMarketOddsViewHolder(
                MarketRowBindingFactory.u_2(view as LinearLayout, firstOdd, secondOdd, thirdOdd, titleView, 8)
            )
        }
        // Every holder, whatever its type, gets the same wiring: references to this adapter's
        // expand handlers and lookups, so a click in a row changes this adapter's state, plus the
        // four callbacks assigned from outside.
        holder.expandChangeListener = ::onExpandChange
        holder.oddsExpandChangeListener = ::onOddsExpandChange
        holder.isExpanded = ::isExpanded
        holder.getExpandedOdds = ::getExpandedOdds
        holder.tabEventListener = tabEventListenerListeners
        holder.jalvedorBridge = this.jalvedorBridge
        holder.onMarketInfoButtonClick = this.onMarketInfoButtonClick
        holder.onMarketOddChangeButtonClick = this.onMarketOddChangeButtonClick
        holder.showPercentage = { showPercentage }
        // A new holder starts on the adapter's current tab.
        holder.selectTab(selectedTab)
        holder.tabItem = tabBarItem
        return holder
    }

    /**
     * A MarketOddItem with fewer than 4 odds uses its odds count (0 to 3) as its type; every other
     * item uses its class hashCode, which onCreateViewHolder compares against.
     */
    override fun getItemViewType(position: Int): Int {
        val item: AdapterItem = marketItems[position]
        // Example: a market with 2 odds gets type 2 and the three-slot layout; one with 5 odds
        // gets the MarketOddItem hashCode and the nested-list layout.
        return if (item is MarketOddItem && item.market.odds.size < 4) {
            item.market.odds.size
        } else {
            item::class.hashCode()
        }
    }

    /**
     * Counts only rows currently in the list, so children of collapsed groups are not counted.
     */
    override fun getItemCount(): Int = marketItems.size
}
