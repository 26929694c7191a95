/*
 * Shows the live bulletin: one event type's rows in a RecyclerView, with type tabs, a market-group
 * spinner and a sort-order spinner above them. onViewCreated wires the list, merges the view
 * model's event sources into bulletinEvents and starts fetchEventsRemote. That fetch posts
 * bulletinResponse, and the observers in observeLiveList turn it into bulletinEvents, which
 * filterItemsByEventType filters by bulletinViewModel2.stateCode and hands to the adapter.
 * selectEventType is the one path that changes the shown type: it resets the spinners and search
 * filters and writes the id into both view models before fetching again. marketSpinnerAdapter and
 * orderSpinnerAdapter are only assigned in onViewCreated, so selectEventType, selectedMarketGroup
 * and updateListedItem must not run before it.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import app.bulletin.adapter.BulletinAdapter
import app.bulletin.adapter.FilterGroupAdapter
import analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.SpinnerAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.jalvedor.JalveDorViewModel
import app.bulletin5.MatchSortOrder
import app.bulletin5.BulletinViewModel
import app.bulletin5.LiveBulletinViewModel
import app.bulletin5.MarketOddsComparator
import com.google.common.util.concurrent.CommonHelpers
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.navigation_tabs.LiveEventListTabContainer
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.bulletin.FilterGroupNew
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar.LiveEventListSearchBar
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar.eventTypeFilter
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar.dateFilter
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.bulletin_search_bar.marketFilter
import androidx.core.content.ContextCompat
import databinding.FragmentBulletinBinding
import stickyheader.BulletinItemDecoration
import app.extensions.applyPadding
import app.extensions.removeAllItemDecorations
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFilterListener
import bulletin.views.BulletinTabsView
import bulletin.views.ToolbarView
import bulletin.views.ToolbarHost
import bulletin.views.BulletinTabClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.BulletinEventListener
import app.prefs.SharedPrefs
import app.belrabex.adapter.MultiLayoutAdapter
import app.holder2.ViewFinder
import javax.inject.Inject

/**
 * Hosts the live list and receives the row and empty-state callbacks (BulletinEventListener), the
 * toolbar request (ToolbarHost) and taps on the type tabs (BulletinTabClickListener).
 */
class LiveBulletinFragment : BaseFragment<FragmentBulletinBinding>(),
    BulletinEventListener, ToolbarHost, BulletinTabClickListener {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var lifecycleHelper: androidx.lifecycle.ViewModelProvider.Factory
    @Inject
    lateinit var sharedPref: app.prefs.SharedPrefs


    private var eventTypeUrlArg: String? = null
    /**
     * Used by all three view-model delegates below; it must be assigned before the first of them
     * is read, or that access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: Factory
    private var isViewDestroyed: Boolean = false
    lateinit var sharedPrefs: SharedPrefs
    lateinit var marketSpinnerAdapter: FilterGroupAdapter
    lateinit var orderSpinnerAdapter: MultiLayoutAdapter
    private var isPendingReload = false
    /**
     * When true, onViewPrepared and onTypeSpinnerRecycled reload the list from the event-type url
     * in the arguments.
     */
    private var shouldReload = false
    /**
     * Set to true after loadEventsByUrl, and back to false each time the arguments are read again.
     */
    private var isNavigated = false
    /**
     * Lets the first selectEventType call run even when its id already equals stateCode; each
     * later call with the current id returns at once.
     */
    private var isFirstFilter = true
    /**
     * Lazy because requireContext throws before the fragment is attached.
     */
    private val tabsView by lazy { BulletinTabsView(requireContext()) }
    /**
     * EventTypeLoader's names: the type tabs, a search text or event type handed over by the host,
     * and whether the types were loaded and the filters set up once.
     */
    val tabsLazy: Lazy<BulletinTabsView> get() = lazyOf(tabsView)
    var pendingSearchQuery: String? = null
    var pendingEventType: String? = null
    var hasLoaded = false
    var filtersInitialized = false
    /**
     * Delegates to indexOfEventTypeUrl; -1 when no loaded type has that url.
     */
    fun indexOfType(url: String) = indexOfEventTypeUrl(url)
    fun initFilters() { filtersInitialized = true }
    private val marketOddsComparator by lazy { MarketOddsComparator }
    /**
     * Lazy, but bulletinDecoration below reads it while the fragment is being built, so the
     * adapter is in fact created with the fragment and outlives each view.
     */
    val bulletinAdapter by lazy { BulletinAdapter(this) }
    /**
     * Lazy because it needs both a context and bulletinViewModel2, and neither is available before
     * attach.
     */
    private val searchBarStateListener by lazy { BulletinFilterListener(requireContext(), bulletinViewModel2) }
    private val bulletinDecoration = BulletinItemDecoration(bulletinAdapter)
    private val coupon2Observer by lazy { CouponObserverDual(this) }
    /**
     * The two activityViewModels are shared with other fragments of the same activity;
     * bulletinViewModel2 (viewModels) belongs to this fragment only, and both kinds outlive the
     * view.
     */
    val jalveDorViewModel: JalveDorViewModel by activityViewModels { viewModelFactory }
    val bulletinViewModel: BulletinViewModel by activityViewModels { viewModelFactory }
    val bulletinViewModel2: LiveBulletinViewModel by viewModels { viewModelFactory }
    /**
     * Same order as the list given to orderSpinnerAdapter, so a spinner position maps directly to
     * an index here.
     */
    private val sortOrders = listOf(MatchSortOrder.ByLeague, MatchSortOrder.ByDate)
    @JvmField
    var eventTypeUrl: String? = ""
    private var isLoadingState = true
    /**
     * The order spinner's listener and the market spinner's listener share one class and are told
     * apart by their second argument.
     */
    private val bulletinTypeSpinnerRemember = BulletinSpinnerListener2(this, 1)
    private val bulletinFilterListener = BulletinSpinnerListener2(this, 0)

    /**
     * The market group picked in the spinner, or null when the stored position is out of range.
     * For example, after clear() on an empty group list the count is 0, so position 0 fails the
     * check and null is returned.
     */
    val selectedMarketGroup: FilterGroupNew?
        get() =
            if (marketSpinnerAdapter.spinnerSelectedItemPosition < marketSpinnerAdapter.count)
                marketSpinnerAdapter.getItem(marketSpinnerAdapter.spinnerSelectedItemPosition) as FilterGroupNew?
            else null

    /**
     * Position 0 gives ByLeague and 1 gives ByDate. Any other value, such as -1 when the spinner
     * has no selection, falls back to ByLeague.
     */
    val selectedOrder: MatchSortOrder
        get() {
            val position = binding.spinnerOrder.selectedItemPosition
            return if (position in 0..1) sortOrders[position] else MatchSortOrder.ByLeague
        }

    /**
     * Fetches the bulletin and keeps only the first element of the result, stopping silently when
     * it is null. If no event carries the selected type (stateCode), the full bulletin is fetched
     * instead. For example, with stateCode 4 and events only of types 1 and 2, the second fetch
     * runs; with the -2 set by loadEventsByUrl the full bulletin is loaded unless an event has
     * that id.
     */
    suspend fun fetchEventsRemote() {
        var response = bulletinViewModel2.fetchBulletin().first ?: return
        // distinctBy followed by map leaves each event type id once.
        var eventTypeIds = response.events.distinctBy { it.eventTypeId }.map { it.eventTypeId }
        // Fall back to the full bulletin when the selected event type has no events
        if (!eventTypeIds.contains(bulletinViewModel2.stateCode)) {
            response = bulletinViewModel2.fetchFullBulletin().first ?: return
            eventTypeIds = response.events.distinctBy { it.eventTypeId }.map { it.eventTypeId }
        }
        // Flags in place which loaded types have events in this response; the LiveData itself is
        // not posted again, so its observers are not notified.
        bulletinViewModel.eventTypesWithCounts.value?.forEach { type ->
            type.hasNextEvents = eventTypeIds.contains(type.id)
        }
        // postValue may be called off the main thread, but observers only receive the value later
        // on the main thread; the 250 ms pause gives them time before the decorations are redrawn
        // and the list jumps to the top.
        bulletinViewModel2.bulletinResponse.postValue(response)
        delay(250)
        binding.eventList.invalidateItemDecorations()
        binding.eventList.scrollToPosition(0)
    }

    /**
     * Runs for the empty state's "see all" button. It logs the click, and the selected type falls
     * back to a fixed id when none is set. If event types are loaded it clears the view model's
     * state and all three search filters; otherwise it opens the default football bulletin through
     * MainActivity.
     */
    override fun onDataLoaded(loadMore: Boolean) {
        val context = requireContext()
        val selectedType = bulletinViewModel.selectedEventTypeId.value
        AnalyticsLogger.logEvent(
            context,
            mutableListOf(
                AnalyticsLabel.LISTING_PAGE,
                AnalyticsLabel.BULLETIN,
                AnalyticsLabel.LIVE_MATCH,
                BulletinEventType.getEventType(selectedType ?: 99999).analyticsLogName,
                AnalyticsLabel.EMPTY_STATE
            ),
            AnalyticsLabel.CLICKED_BUTTON,
            AnalyticsLabel.LABEL_SEE_ALL_BULLETIN
        )
        val socialEvents = bulletinViewModel.eventTypesWithCounts.value
        if (socialEvents?.isNotEmpty() == true) {
            bulletinViewModel2.resetState()
            binding.searchBar.searchBinding.apply {
                eventTypeFilter.reset()
                dateFilter.reset()
                marketFilter.reset()
            }
            binding.searchBar.refreshState()
        } else {
            val defaultType = BulletinEventType.football
            BulletinTypeOpener.openBulletin(defaultType.eventTypeId, requireActivity() as MainActivity, defaultType.slug)
        }
    }

    override fun onRefreshed() {
        // Only scrolls when there are rows to scroll to.
        if (bulletinAdapter.itemCount != 0) binding.eventList?.scrollToPosition(0)
    }

    /**
     * Throws if the fragment is detached or its host is not a MainActivity.
     */
    override fun getMainActivity() = activity as MainActivity

    override fun onViewInitialized() {
        arguments?.getString("eventType")
        eventTypeUrlArg = arguments?.getString("event_type_url")
    }

    @Suppress("DEPRECATION")
    fun loadEventsByUrl() {
        val url = this.eventTypeUrl
        if (url != null) {
            bulletinViewModel2.stateCode = -2
            bulletinAdapter.apply {
                currentItems.clear()
                sectionItems.clear()
                notifyDataSetChanged()
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                fetchEventsRemote()
            }

            lifecycleScope.launch {
                // indexOfEventTypeUrl gives -1 when nothing matches, which fails the indices
                // check, so no type is selected.
                val index = indexOfEventTypeUrl(url)
                val eventTypes = bulletinViewModel.eventTypesWithCounts.value
                if (eventTypes != null && index in eventTypes.indices) {
                    selectEventType(eventTypes[index].id)
                }
            }
        }

        this.isNavigated = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated; the adapter outlives the view, so without
        // this each new view would add one more observer.
        bulletinAdapter.unregisterAdapterDataObserver(coupon2Observer)
        isViewDestroyed = true
    }

    override fun applyWindowInsetsCompat() {
        binding.eventList.applyPadding(InsetEdge.BOTTOM)
    }

    /**
     * The position in eventTypesWithCounts of the first type with this url. It is -1 when the list
     * is null (read as empty), when nothing matches, or when any exception is thrown.
     */
    fun indexOfEventTypeUrl(url: String): Int {
        return try {
            val eventTypes = bulletinViewModel.eventTypesWithCounts.value?.toMutableList() ?: mutableListOf()
            eventTypes.indexOfFirst { it.url == url }
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Switches the shown event type. Motor sports hides the order spinner and search bar and uses
     * another background, and -1 hides the whole filter row. The list stays hidden until
     * filterItemsByEventType finds rows and calls showContent.
     */
    fun selectEventType(filterId: Int) {
        if (filterId == this.bulletinViewModel2.stateCode && !this.isFirstFilter) {
            return
        }
        this.isFirstFilter = false
        val i = if (filterId == BulletinEventType.motor_sports.eventTypeId) 1 else 0
        binding.spinnerOrder.visibility = if (i == 0) View.VISIBLE else View.GONE
        binding.searchBar.visibility = if (i == 0) View.VISIBLE else View.GONE
        binding.filterLayout.visibility = if (filterId != -1) View.VISIBLE else View.GONE
        binding.eventList.visibility = View.GONE
        binding.filterLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), if (i != 0) R.color.socV2Background else R.color.white))
        if (i == 0) {
            // The listener is taken off before setSelection(0, false) so that resetting the order
            // to ByLeague does not fire a selection callback, then put back.
            this.binding.spinnerOrder.setOnItemSelectedListener(null as AdapterView.OnItemSelectedListener?)
            this.binding.spinnerOrder.setSelection(0, false)
            this.binding.spinnerOrder.setOnItemSelectedListener(this.bulletinTypeSpinnerRemember)
        }
        // Written before the market spinner is rebuilt and before resetState, so code reading
        // stateCode from here on sees the new type.
        this.bulletinViewModel2.stateCode = filterId
        if (i == 0) {
            binding.searchBar.searchBinding.apply {
                dateFilter.reset()
                marketFilter.reset()
            }
            binding.searchBar.refreshState()
        }
        val marketAdapter = this.marketSpinnerAdapter
        // The listener is detached, the position set to 0 and the adapter removed before
        // refilling, so no callback fires for the old groups. When filter groups are not loaded
        // yet, the spinner stays without adapter or listener.
        this.binding.spinnerMarket.setOnItemSelectedListener(null as AdapterView.OnItemSelectedListener?)
        marketAdapter.spinnerSelectedItemPosition = 0
        this.binding.spinnerMarket.setAdapter(null as SpinnerAdapter?)
        val filterGroups = this.bulletinViewModel2.bulletinFilterGroups.value?.data
        if (filterGroups != null) {
            var hasOnlyMatchListOption = false
            val filteredMarkets = filterGroups.filter { filter -> filter.sgId == filterId }
            // The spinner can only be opened when the type has more than one market group; with
            // one group it shows that group fixed.
            if (filteredMarkets.size > 1) hasOnlyMatchListOption = true
            this.binding.spinnerMarket.isEnabled = hasOnlyMatchListOption
            marketAdapter.clear()
            marketAdapter.addAll(filteredMarkets)
            this.binding.spinnerMarket.setAdapter(marketAdapter)
            marketAdapter.notifyDataSetChanged()
            this.binding.spinnerMarket.setOnItemSelectedListener(this.bulletinFilterListener)
        }
        this.bulletinViewModel2.resetState()
        // Reads stateCode back after resetState and writes it with selectedEventTypeId, so
        // refreshEvents runs with both set to the same id.
        val selectedType = this.bulletinViewModel2.stateCode
        this.bulletinViewModel2.apply {
            stateCode = selectedType
            selectedEventTypeId.value = selectedType
            refreshEvents()
        }
        // Launched on the fragment's scope, not the view's, so it is not cancelled with the view.
        lifecycleScope.launch { fetchEventsRemote() }
        // The shared view model is also told the type and switched into filtered mode, so other
        // screens of the activity see the change.
        this.bulletinViewModel.apply {
            selectedEventTypeId.value = filterId
            isFilteredMode = true
        }
    }

    /**
     * Builds the rows in the spinner's current order, or an empty list when the resource has no
     * data. ByLeague sorts by leagueName, and compareBy puts null names first; ByDate hands the
     * filled list to AppUtils.filterItems.
     */
    fun buildFilteredItems(bulletinEvents: Resource<BulletinResponse>): List<Any> {
        val list = bulletinEvents.data?.events
        if (list != null) {
            val jalvedorEvents = jalveDorViewModel.jalvedorEvents.value
            return when (selectedOrder) {
                MatchSortOrder.ByLeague -> {
                    (AppUtils.fillLeagueDetails(jalvedorEvents, list) as MutableList<BulletinItem>)
                        .sortedWith(compareBy<BulletinItem> { it.leagueName })
                }
                else -> AppUtils.filterItems(AppUtils.fillLeagueDetails(jalvedorEvents, list))
            }
        }
        return emptyList()
    }

    /**
     * Turns a bulletin into rows. A null response empties the adapter. Events for which
     * CommonHelpers.hasStarted is true are dropped. With stateCode -1 all types are kept and
     * sorted with the last flag true; otherwise only the selected type's events are kept and
     * sorted with it false.
     */
    fun filterItemsByEventType(response: BulletinResponse?) {
        if (response == null) {
            bulletinAdapter.submitItems(emptyList())
            return
        }
        val events = response.events.filter { !CommonHelpers.hasStarted(it) }
        val items = if (bulletinViewModel2.stateCode != -1) {
            val typeEvents = events.filter { it.eventTypeId == bulletinViewModel2.stateCode }
            AppUtils.sortBulletinItems(
                AppUtils.fillLeagueDetails(jalveDorViewModel.jalvedorEvents.value, typeEvents),
                response.leagueData,
                response.leagueGroupData, false)
        } else {
            AppUtils.sortBulletinItems(
                AppUtils.fillLeagueDetails(jalveDorViewModel.jalvedorEvents.value, events),
                response.leagueData,
                response.leagueGroupData, true)
        }
        // In the all-types case the old rows are removed with a range notification before the new
        // ones are submitted.
        if (bulletinViewModel2.stateCode == -1) {
            val currentItems = bulletinAdapter.currentItems
            if (currentItems.isNotEmpty()) {
                val removedCount = currentItems.size
                currentItems.clear()
                bulletinAdapter.notifyItemRangeRemoved(0, removedCount)
            }
        }
        bulletinAdapter.submitItems(items)
        // showContent is only called when rows exist, but eventsLoaded is posted in every case,
        // even when the list stays hidden.
        if (bulletinAdapter.itemCount != 0) {
            showContent()
        }
        bulletinViewModel2.eventsLoaded.postValue(true)
    }

    /**
     * Merges a live update into the listed row. The updated id is posted first; with no market
     * group picked the method returns before anything else. The row's odds are rebuilt for the
     * picked group and flagged when they differ from the old ones, and favourite, league name and
     * flag are carried over before the row is redrawn on the main thread.
     */
    suspend fun updateListedItem(bulletinItem: BulletinItem) {
        bulletinViewModel2.updatedEventId.postValue(bulletinItem.id)
        val marketGroup = selectedMarketGroup ?: return
        val previousItem = bulletinAdapter.currentItems.firstOrNull { it != null && it.id == bulletinItem.id }
        if (previousItem != null) {
            bulletinItem.populateOdds(bulletinItem.marketList, marketGroup)
            val odds = bulletinItem.odds
            if (!marketOddsComparator.areSame(previousItem.odds, odds)) {
                bulletinItem.oddsIsChanged = true
            }
            // Carry the selection state over for the odds both versions share
            val sharedOdds = if (previousItem.odds.size > odds.size) odds else previousItem.odds
            for (index in sharedOdds.indices) {
                odds[index].isSelected = previousItem.odds[index].isSelected
            }
            bulletinItem.isFavorite = previousItem.isFavorite
            bulletinItem.leagueName = previousItem.leagueName
            bulletinItem.flagUrl = previousItem.flagUrl
            AppUtils.fillItemDetails(jalveDorViewModel.jalvedorEvents.value, bulletinItem)
            withContext(Dispatchers.Main) {
                val position = indexOfItemById(bulletinItem.id)
                if (position != -1) bulletinAdapter.notifyItemChanged(position)
            }
        }

        val bulletinViewModel = this.bulletinViewModel2
        val currentResponse = bulletinViewModel.bulletinEvents.value?.data
        val mutableEvents = currentResponse?.events?.toMutableList()
        if (mutableEvents != null) {
            val index = mutableEvents.indexOfFirst { it.id == bulletinItem.id }
            if (index != -1 && index < mutableEvents.size) {
                mutableEvents[index] = bulletinItem
            }
        }
        // The filtered list gets the updated item swapped in, and the data-class copy holding it
        // goes into eventsCache; nothing changes when the id is not found.
        val event = bulletinViewModel.filteredEvents
        val bulletinEvents = event.value?.data?.events?.toMutableList()
        if (bulletinEvents != null) {
            val index = bulletinEvents.indexOfFirst { it.id == bulletinItem.id }
            if (index != -1 && index < bulletinEvents.size) {
                bulletinEvents[index] = bulletinItem
                event.value?.data?.copy(events = bulletinEvents)?.let { response ->
                    bulletinViewModel.eventsCache().update(response)
                }
            }
        }
    }

    /**
     * The live list's view model, under the name the live-update collector and the rows' favourite
     * toggle (ToggleAction kind 2) read it by; the toggles reach the favourites' view model through it.
     */
    val viewModel: LiveBulletinViewModel get() = bulletinViewModel2.also { it.favourites = bulletinViewModel }

    fun selectedFilterGroup(): FilterGroupNew? = selectedMarketGroup

    /** An event changed in the live store. */
    suspend fun updateEvent(event: BulletinItem) = updateListedItem(event)

    /** An event left the live store (already taken out of the lists): the rows are drawn again. */
    fun onEventRemoved(event: BulletinItem) = filterItemsByEventType(bulletinViewModel2.bulletins.value?.data)

    /** An event came into the live store (already put in the lists): the rows are drawn again. */
    fun onEventAdded(event: BulletinItem) = filterItemsByEventType(bulletinViewModel2.bulletins.value?.data)

    /**
     * The position in eventItems() of the first item with this id, found by a second scan with
     * indexOf; -1 when no item matches.
     */
    fun indexOfItemById(itemId: Int): Int {
        val foundItem = this.bulletinAdapter.eventItems().firstOrNull { it.id == itemId }
        return this.bulletinAdapter.eventItems().indexOf(foundItem)
    }

    /**
     * Inflates the layout without attaching it and looks up each required view by id. A missing
     * view throws with its resource name, and a root that is not a ConstraintLayout throws
     * ClassCastException.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentBulletinBinding {
        val rootView = layoutInflater.inflate(R.layout.fragment_bulletin, container, false)
        val searchBar = (ViewFinder.find<LiveEventListSearchBar>(R.id.searchBar, rootView) ?: throwMissingView(rootView, R.id.searchBar))
        val emptyStateEmpty = (ViewFinder.find<EmptyState>(R.id.emptyStateEmpty, rootView) ?: throwMissingView(rootView, R.id.emptyStateEmpty))
        val emptyStateMarket = (ViewFinder.find<EmptyState>(R.id.emptyStateMarket, rootView) ?: throwMissingView(rootView, R.id.emptyStateMarket))
        val eventList = (ViewFinder.find<RecyclerView>(R.id.eventList, rootView) ?: throwMissingView(rootView, R.id.eventList))
        val filterLayout = (ViewFinder.find<LinearLayout>(R.id.filterLayout, rootView) ?: throwMissingView(rootView, R.id.filterLayout))
        val spinnerMarket = (ViewFinder.find<AppCompatSpinner>(R.id.spinnerMarket, rootView) ?: throwMissingView(rootView, R.id.spinnerMarket))
        val spinnerOrder = (ViewFinder.find<AppCompatSpinner>(R.id.spinnerOrder, rootView) ?: throwMissingView(rootView, R.id.spinnerOrder))
        val fragmentBulletinRoot = (rootView as ConstraintLayout)
        val fragmentBulletinBinding = FragmentBulletinBinding(fragmentBulletinRoot, searchBar, emptyStateEmpty, emptyStateMarket, eventList, filterLayout, spinnerMarket, spinnerOrder)
        return fragmentBulletinBinding
    }

    /**
     * The Nothing return type lets each call stand on the right of ?: in inflateBinding.
     */
    private fun throwMissingView(rootView: View, badId: Int): Nothing {
        val missingId = rootView.resources.getResourceName(badId)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    /**
     * Re-reads the arguments each time the view is prepared and passes the url to the parent
     * container; the cast throws if the parent is not a LiveEventListTabContainer. getInt returns
     * 0 for a missing event_id, and takeIf turns that into null, so the scroll to an event only
     * runs for a real id that is in the list once started.
     */
    override fun onViewPrepared() {
        if (arguments != null) {
            isNavigated = false
            eventTypeUrl = arguments?.getString("event_type_url") ?: ""
            (parentFragment as LiveEventListTabContainer).eventUrl = eventTypeUrl
            val notificationId = arguments?.getInt("event_id").takeIf { it != 0 }
            if (shouldReload) {
                loadEventsByUrl()
            }
            notificationId?.let { eventId ->
                lifecycleScope.launchWhenStarted {
                    val position = indexOfItemById(eventId)
                    if (position != -1) binding.eventList.scrollToPosition(position)
                }
            }
        }
    }

    /**
     * Repeats onViewPrepared's argument handling when the type spinner is recycled: the url goes
     * to the parent, an optional reload runs, and the list scrolls to the notified event once
     * started.
     */
    fun onTypeSpinnerRecycled() {
        if (arguments != null) {
            isNavigated = false
            eventTypeUrl = arguments?.getString("event_type_url") ?: ""
            (parentFragment as LiveEventListTabContainer).eventUrl = eventTypeUrl
            val notificationId = arguments?.getInt("event_id").takeIf { it != 0 }
            if (shouldReload) {
                loadEventsByUrl()
            }

            if (notificationId != null) {
                lifecycleScope.launchWhenStarted {
                    val position = indexOfItemById(notificationId)
                    if (position != -1) binding.eventList.scrollToPosition(position)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            eventList.apply {
                this.layoutManager = BulletinLayoutManager(requireContext())
                // Decorations are cleared first, so a new view for the same fragment does not
                // stack a second copy of the shared decoration.
                this.removeAllItemDecorations()
                this.addItemDecoration(bulletinDecoration)
                (this.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                this.adapter = bulletinAdapter
            }

            bulletinViewModel2.apply {
                // The view model outlives the view, and MediatorLiveData.addSource throws if a
                // source is added again with a different observer; each view creation passes new
                // lambdas, so the old registrations are removed first.
                bulletinEvents.removeSource(filteredEvents)
                bulletinEvents.removeSource(liveEvents)
                bulletinEvents.removeSource(upcomingEvents)
                bulletinEvents.removeSource(eventsRefresh)
                bulletinEvents.addSource(filteredEvents) { updateBulletinEvents() }
                bulletinEvents.addSource(liveEvents) { updateBulletinEvents() }
                bulletinEvents.addSource(upcomingEvents) { updateBulletinEvents() }
                bulletinEvents.addSource(eventsRefresh) { updateBulletinEvents() }
            }
            observeLiveList()

            bulletinAdapter.registerAdapterDataObserver(coupon2Observer)
            searchBar.setOnStateListener(searchBarStateListener)

            emptyStateMarket.setActionClickListener(this@LiveBulletinFragment)

            emptyStateEmpty.setActionClickListener(this@LiveBulletinFragment)

            tabsView.setClickListener(this@LiveBulletinFragment)

            // Created here, before the observers below can call selectEventType, which reads it.
            // orderSpinnerAdapter is only created when a context exists; without one, the next
            // assignment throws UninitializedPropertyAccessException.
            marketSpinnerAdapter = FilterGroupAdapter(requireContext(), 0, ArrayList<Any>(), 0)
            context?.let {
                orderSpinnerAdapter = MultiLayoutAdapter(it, 0, listOf(MatchSortOrder.ByLeague, MatchSortOrder.ByDate), 3)
            }

            spinnerOrder.adapter = orderSpinnerAdapter

            bulletinViewModel2.run { isMobileLoading.value = true }
            // Each emission of the filter groups re-applies the current type. The first one passes
            // the guard in selectEventType because isFirstFilter is still true.
            bulletinViewModel2.bulletinFilterGroups.observe(viewLifecycleOwner) {
                selectEventType(bulletinViewModel2.stateCode)
            }
            // Once the market groups are there, the live types fill the type tabs; with none picked
            // yet, the first type is selected (and its market groups fill the market spinner).
            bulletinViewModel2.bulletinFilterGroups.observe(viewLifecycleOwner) {
                // Each emission of the types launches the loader on the view's scope, so it is
                // cancelled when the view is destroyed.
                bulletinViewModel.eventTypesWithCounts.observe(viewLifecycleOwner) { types ->
                    viewLifecycleOwner.lifecycleScope.launch { EventTypeLoader(this@LiveBulletinFragment, types)() }
                }
            }
        }
        // The first fetch waits until the fragment is started and runs on the fragment's scope.
        lifecycleScope.launchWhenStarted { fetchEventsRemote() }
    }

    /**
     * The toolbar shows the host view held by the type tabs.
     */
    override fun getFilterState(): ToolbarView {
        return this.tabsView.toolbarHoster
    }

    /** The preferences and the favourites' view model under the names the row callbacks read. */

    fun favouriteViewModel(): BulletinViewModel = bulletinViewModel

    /** The empty state's button ("see all") runs onDataLoaded. */
    override fun onEmptyStateClick(isFromTopTab: Boolean) = onDataLoaded(isFromTopTab)

    /** A tab of the event-type row was tapped: its type's events are shown. */
    override fun onCustomTabClicked(uniqueId: Int) = selectEventType(uniqueId)

    /**
     * A fetched bulletin becomes the list's source; the merged list (bulletin or its search and
     * filter result) fills the rows of the shown type.
     */
    private fun observeLiveList() {
        // A null response still re-runs the favourites filter, with the stored favourite ids or an
        // empty list when none are loaded.
        bulletinViewModel2.bulletinResponse.observe(viewLifecycleOwner) { response ->
            response?.let { bulletinViewModel2.liveEventTrigger.value = Resource.success(it) }
            // The tags' filter chain filters the loaded bulletin, its favourites marked.
            bulletinViewModel2.filterFavorites(bulletinViewModel.getFavouriteListLiveData().value?.eventIdList.orEmpty().toList())
        }
        // A null resource hands null to filterItemsByEventType, which empties the adapter.
        bulletinViewModel2.bulletinEvents.observe(viewLifecycleOwner) { filterItemsByEventType(it?.data) }
        // The stars' add/remove requests run while their answers are observed.
        bulletinViewModel.favouriteLiveData.observe(viewLifecycleOwner) { onFavouriteAnswer(it, true) }
        // Answers from favouriteLiveData count as added, and answers from statusLiveData as
        // removed.
        bulletinViewModel.statusLiveData.observe(viewLifecycleOwner) { onFavouriteAnswer(it, false) }
    }

    /** A favourite request's answer: the event joins (or leaves) the player's favourites and its row is drawn again. */
    private fun onFavouriteAnswer(answer: Any?, added: Boolean) {
        // Ignores anything that is not a successful Resource holding a FavoriteModel, so loading
        // and error states change nothing.
        val model = (answer as? Resource<*>)?.takeIf { it.status == com.oblelia.oblelia_mobile_android.vo.wrapper.Status.SUCCESS }?.data as? com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel ?: return
        bulletinViewModel.updateFavourite(model.eventId, added)
        bulletinAdapter.refreshItemById(model.eventId.toInt())
    }

    /** Rows are shown: the list comes up and the empty states go. */
    fun showContent() {
        // Called by filterItemsByEventType only when the adapter has rows.
        binding.eventList.visibility = View.VISIBLE
        binding.emptyStateEmpty.visibility = View.GONE
        binding.emptyStateMarket.visibility = View.GONE
    }

    /** The sticky headers, drawn again once the spinners change the rows. */
    val fetchEvents: BulletinItemDecoration get() = bulletinDecoration
    @JvmField
    val listAdapter: BulletinItemDecoration = bulletinDecoration

    companion object {
        /** The live list's fragment tag. */
        const val StaticTag = "BulletinFragment2"
    }
}
