/*
 * Shows a list of pre-match bulletin events for one event type, with sticky league headers, a
 * market-group spinner, a sort spinner and a filter bar. Its data comes from view models scoped to
 * the activity. Observers set up in onViewCreated run filterEventsByType whenever a new result
 * arrives, the event type changes or the bet selection changes; it copies the current result,
 * keeps unexpired events of the shown type, groups them by league and submits them to
 * eventAdapter. Market-group choices go through loadMarketItems, and live changes go through
 * updateLiveEventOdds, which replaces a row on the main thread. Timer callbacks drop expired rows,
 * and the refresh paths clear the local and view-model filter lists together.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import android.os.Bundle
import app.bulletin.adapter.FilterAdapter
import app.bulletin.adapter.LongTermTypeAdapter
import android.widget.AdapterView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import adapters.BulletinListAdapter
import app.bulletin.adapter.FilterGroupAdapter
import adapters.ListingAdapter
import adapters.ListingDropdownSpinnerAdapter
import analytics.logEvent
import app.jalvedor.JalveDorViewModel
import bulletin.BulletinViewModel
import app.bulletin5.PreEventBulletinViewModel
import bulletin.LiveOddsHelper
import app.bulletin5.MatchFilter
import app.bulletin5.MatchSortOrder
import app.widgets.ButtonState
import app.binding.SearchListBinding
import app.eventdetail.odds.ToggleAction
import extensions.applyInsets
import extensions.setupList
import extensions.setupSwipeToRefresh
import listeners.BulletinEventListener
import livedata.observeWith
import app.prefs.SharedPrefs
import stickyheader.BulletinItemDecoration
import stickyheader.StickyHeaderTouchListener
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.BulletinUtils
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer
import com.oblelia.oblelia_mobile_android.vo.app_timer.IPreMatchEventExpiredListener
import com.oblelia.oblelia_mobile_android.vo.app_timer.TimerPerMinuteListener
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.FilterGroupNew
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.BulletinButtonWithState
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.WrapContentLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Shadowing is allowed because onFiltersApplied takes a parameter named filteredEvents, the same
 * name as a field; inside that method, this.filteredEvents is the field.
 */
@Suppress("NAME_SHADOWING")
class BulletinListFragment : BaseFragment<SearchListBinding>(), BulletinEventListener,
    IPreMatchEventExpiredListener, TimerPerMinuteListener, FilterCallback {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var adapterCallback: app.prefs.SharedPrefs
    @Inject
    lateinit var sharedPref: app.prefs.SharedPrefs
    @Inject
    lateinit var viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory


    /**
     * These flags sit in the companion object, so every instance shares them and they outlive any
     * one view. Once isInitialized is true, the initialSelection observer stops setting the sort
     * spinner unless the page was opened from main. Nothing shown here sets it back.
     */
    companion object {
        var isInitialized = false
        var pendingEventTypeId: Int = -1

        /**
         * A filter whose id is in the selected list gets a Passive button, and any other gets an
         * Active one. For example, with selectedFilters [Favorite.id], favoriteButton becomes
         * Passive and singleMatchButton becomes Active.
         */
        private fun updateButtonState(selectedFilters: List<Int>, id: Int, button: BulletinButtonWithState) {
            if (selectedFilters.contains(id)) {
                button.setState(ButtonState.Passive)
            } else {
                button.setState(ButtonState.Active)
            }
        }
    }

    /**
     * Assigned near the end of onViewCreated. loadMarketItems reads count, so calling it before
     * that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var marketSpinnerAdapter: FilterGroupAdapter
    /**
     * True whenever the list is not idle (dragging or settling); scrollListener keeps it current.
     */
    private var isScrolling = false
    /**
     * Set by loadMarketItems when it applies a group. While it is null, updateLiveEventOdds
     * returns at once, so live odds are ignored until a market group has been applied.
     */
    var selectedMarketGroup: FilterGroupNew? = null
    private var isFirstLoad = false
    /**
     * The factory that all four activityViewModels delegates use. It must be set before the first
     * of those view models is read.
     */
    lateinit var lifecycleOwnerHelper: ViewModelProvider.Factory
    /**
     * Must be set before onViewCreated, which registers this fragment as the timer's pre-match
     * list listener.
     */
    lateinit var appTimer: IAppTimer
    @JvmField
    var sharedPrefs: SharedPrefs? = null
    var isDestroyed = false
    var isSearchMode = false
    /** Set when a match line was tapped (the tap's analytics go out before navigating). */
    var eventClicked = false
    /**
     * Read in three places: when eventAdapter is built, in onEmptyStateButtonClicked and in the
     * initialSelection observer.
     */
    var isOpenedFromMain = false
    var isLoading = false
    /**
     * Either null or non-empty, because the marketQuery observer turns an empty query into null.
     * updateLiveEventOdds reads it on every call, but eventAdapter gets only the value present
     * when it was built.
     */
    var searchQuery: String? = null
    /**
     * While this is true, loadMarketItems does not scroll to the top.
     */
    var isListEmpty = false
    var isFirstPage = true
    /**
     * Starts at 1 and is replaced when eventTypeIdLive delivers. Comparing it with long_term's id
     * decides between the long-term loader and the regular one.
     */
    var currentEventTypeId = 1

    private val liveOddsHelper by lazy {
        LiveOddsHelper()
    }

    /**
     * These view models are scoped to the activity, so other fragments of the same activity share
     * the same instances and their state.
     */
    val filterViewModel: JalveDorViewModel by activityViewModels { lifecycleOwnerHelper }

    val bulletinViewModel: BulletinViewModel by activityViewModels { lifecycleOwnerHelper }

    val eventListViewModel: PreEventBulletinViewModel by activityViewModels { lifecycleOwnerHelper }

    /**
     * Filled only by onFiltersApplied (the strings go into selectedEvents, the ints into
     * filteredEvents). Refresh, reload and the empty-state reset clear both lists.
     */
    val selectedEvents = mutableListOf<String>()
    val filteredEvents = mutableListOf<Int>()
    /**
     * Filled from the ARG_LEAGUES_FILTER argument. When it holds any ids, the country and league
     * filter buttons are hidden.
     */
    private val leagueFilterIds = mutableListOf<Int>()

    /**
     * Built on first access, which in onViewCreated happens when scrollHelper is created.
     * isOpenedFromMain, searchQuery and sharedPrefs must already hold their values by then, and
     * the fragment must be attached because bulletinViewModel is read.
     */
    val eventAdapter by lazy {
        BulletinListAdapter(
            sharedPrefs,
            isOpenedFromMain = isOpenedFromMain,
            searchQuery = searchQuery,
            currentEventTypeId = bulletinViewModel.getSelectedEventType()
        ).apply {
            // The click links as BulletinProviderLambda's adapter case sets them: a row opens its event, a star its
            // favourite, an odd goes on the slip.
            liveOddsRef = BulletinEventClickReference(4, this@BulletinListFragment, BulletinListFragment::class.java, "onEventClickListener", "onEventClickListener(IIZZ)V", 0, 0)
            marketsRef = ToggleAction(2, this@BulletinListFragment, BulletinListFragment::class.java, "onFavoriteClickListener", "onFavoriteClickListener(IZ)V", 0, 1)
            stateRef = BulletinJalveDorInvoker(23, this@BulletinListFragment, BulletinListFragment::class.java, "onOddClickListener", "onOddClickListener(Lcom/oblelia/oblelia_mobile_android/vo/bulletin/BulletinItem;IJJIFILjava/util/List;Ljava/util/List;Ljava/util/List;ZILjava/lang/String;Ljava/lang/String;Ljava/lang/String;FZLjava/lang/String;Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;Ljava/lang/String;)V", 0, 0)
        }
    }

    /**
     * Its only use here is notifyDataSetChanged when mergedEvents fires.
     */
    private val listingAdapter by lazy {
        ListingAdapter()
    }

    /**
     * Backs sortSpinner. getSelectedSortOption falls back to ByDate when it has no item.
     */
    val sortOptionAdapter by lazy {
        ListingDropdownSpinnerAdapter()
    }

    /**
     * Installed on the filter bar in onViewCreated; the empty-state button resets it together with
     * the filter lists.
     */
    private val stateListener by lazy {
        BulletinFilterListener(this)
    }

    /** Built when the view is (its adapter reads the activity's view model, which needs the attached fragment). */
    lateinit var scrollHelper: BulletinItemDecoration

    /**
     * Registered on eventAdapter in onViewCreated and unregistered in onDestroyView. The adapter
     * outlives the view, and registering the same observer twice throws IllegalStateException.
     */
    private val eventTimeObserver by lazy {
        EventDetailState(this)
    }

    /**
     * Any state other than SCROLL_STATE_IDLE, whether dragging or settling, counts as scrolling.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
        }
    }

    /** Set while the list waits for its first layout (the layout listener clears it). */
    var waitingForLayout = false

    override fun isBulletinScreen(): Boolean {
        return true
    }

    /**
     * Throws when the fragment is detached or its host is not a MainActivity.
     */
    override fun getMainActivity(): MainActivity
        = activity as MainActivity

    /**
     * Clears only the local selections; eventListViewModel.selectedFilterIds are kept. The
     * long-term type has its own loader.
     */
    fun swipeToRefresh() {
        selectedEvents.clear()
        filteredEvents.clear()
        if (currentEventTypeId == BulletinEventType.long_term.eventTypeId) {
            eventListViewModel.loadLongTermEvents()
        } else {
            eventListViewModel.loadEvents()
        }
    }

    /**
     * Logs the click, then takes one of three paths: in search mode it reloads, when opened from
     * main it asks MainActivity to open the bulletin, and otherwise it resets every filter and
     * loads again.
     */
    override fun onEmptyStateButtonClicked(isVisible: Boolean) {
        val context = requireContext()
        val eventTypeId = bulletinViewModel.eventTypeId.value
        logEvent(
            context,
            listOf(
                AnalyticsLabel.LISTING_PAGE,
                AnalyticsLabel.BULLETIN,
                AnalyticsLabel.PRE_MATCH,
                BulletinEventType.getEventType(eventTypeId ?: 99999).analyticsLogName,
                AnalyticsLabel.EMPTY_STATE
            ),
            AnalyticsLabel.CLICKED_BUTTON,
            AnalyticsLabel.LABEL_SEE_ALL_BULLETIN
        )
        // Search mode does not run the filter reset below; reloadBulletins handles it.
        if (isSearchMode) {
            reloadBulletins()
            return
        }
        if (isOpenedFromMain) {
            (activity as MainActivity).openBulletin()
            return
        }
        // The search bar's long-term layout is chosen before the filters are reset, so the reset
        // applies to that layout.
        val isLong = currentEventTypeId == BulletinEventType.long_term.eventTypeId
        binding.searchBarComponent.updateForLongTerm(isLong)
        selectedEvents.clear()
        filteredEvents.clear()
        // View-model filters, paged events and the applied flag are cleared as well, so the next
        // load starts unfiltered and from the first page.
        eventListViewModel.selectedFilterIds.clear()
        eventListViewModel.pagedEvents.clear()
        eventListViewModel.filtersApplied.value = false
        binding.searchBarComponent.resetFilters()
        stateListener.reset()
        if (currentEventTypeId == BulletinEventType.long_term.eventTypeId) {
            eventListViewModel.loadLongTermEvents()
            return
        }
        eventListViewModel.loadEvents()
    }

    /**
     * The league and country buttons take their state from the view model's filter state. The six
     * match-filter buttons take theirs from filterIds. Example: filterIds [LiveEvent.id] makes
     * liveEventButton Passive and leaves the other five Active.
     */
    override fun onFiltersApplied(
        selectedEventList: ArrayList<Int>,
        filteredEvents: List<String>,
        filterIds: List<Int>
    ) {
        if (eventListViewModel.getFilterState().isLeagueFilterPassive()) {
            binding.searchBarComponent.getBinding().leagueFilterButton.setState(ButtonState.Passive)
        } else {
            binding.searchBarComponent.getBinding().leagueFilterButton.setState(ButtonState.Active)
        }
        if (eventListViewModel.getFilterState().isCountryFilterPassive()) {
            binding.searchBarComponent.getBinding().countryFilterButton.setState(ButtonState.Passive)
        } else {
            binding.searchBarComponent.getBinding().countryFilterButton.setState(ButtonState.Active)
        }

        updateButtonState(
            filterIds,
            MatchFilter.PlayingPercentage.id,
            binding.searchBarComponent.getBinding().playingPercentageButton
        )
        updateButtonState(
            filterIds,
            MatchFilter.LiveEvent.id,
            binding.searchBarComponent.getBinding().liveEventButton
        )
        updateButtonState(
            filterIds,
            MatchFilter.StreamLive.id,
            binding.searchBarComponent.getBinding().streamLiveButton
        )
        updateButtonState(
            filterIds,
            MatchFilter.Favorite.id,
            binding.searchBarComponent.getBinding().favoriteButton
        )
        updateButtonState(
            filterIds,
            MatchFilter.SingleMatch.id,
            binding.searchBarComponent.getBinding().singleMatchButton
        )
        updateButtonState(
            filterIds,
            MatchFilter.Author.id,
            binding.searchBarComponent.getBinding().authorButton
        )

        // Emptying each list with removeAll on itself, then refilling it, keeps the same list
        // object in use. Note the crossing: the parameter filteredEvents (strings) goes into
        // selectedEvents, and selectedEventList (ints) goes into this.filteredEvents.
        selectedEvents.removeAll(selectedEvents)
        selectedEvents.addAll(filteredEvents)

        this.filteredEvents.removeAll(this.filteredEvents)
        this.filteredEvents.addAll(selectedEventList)
        eventListViewModel.selectedFilterIds.removeAll(eventListViewModel.selectedFilterIds)
        eventListViewModel.selectedFilterIds.addAll(filterIds)
    }

    /**
     * If a search value exists, only the search is run again. Otherwise the search state, the old
     * result, every filter list and the paged events are cleared, and isRefreshRequested asks for
     * a fresh load.
     */
    fun reloadBulletins() {
        val searchValue = eventListViewModel.searchValue.value
        if (searchValue != null) {
            eventListViewModel.search(searchValue)
            return
        }
        clearSearchState()

        // The old search result is dropped first, so it cannot be shown again while the refresh is
        // pending.
        bulletinViewModel.searchResult.value = null
        bulletinViewModel.isRefreshRequested.value = true
        isLoading = true

        eventListViewModel.selectedFilterIds.clear()
        selectedEvents.clear()
        filteredEvents.clear()
        eventListViewModel.pagedEvents.clear()
        binding.searchBarComponent.resetFilters()

        // The adapter leaves search-result mode before it redraws.
        eventAdapter.isSearchResult = false
        eventAdapter.refreshList()
    }

    override fun onViewReady() {
        binding.eventList.applyInsets(InsetEdge.BOTTOM)
    }

    /**
     * A typeId of -1 does nothing. Otherwise the current result is copied, the copy keeps only
     * events of typeId, expired events are dropped, and what remains is grouped by league and
     * submitted. Nothing is submitted when leagueData or marketData is null, so the old rows stay.
     * Example: types [1, 2, 1] with typeId 1 keep two events; if one of them has expired, one row
     * is left.
     */
    fun filterEventsByType(typeId: Int) {
        if (typeId != -1) {
            val currentResource = eventListViewModel.resultMediator.value
            val eventListSynchronized = if (currentResource != null) {
                // The lock is the fragment itself, so it only waits on other code that
                // synchronizes on this same fragment.
                val copy = synchronized(this) {
                    currentResource.copyObject(currentResource)
                }
                // The copy's events are taken, filtered, from the original resource. If the copy
                // is null, the null-safe chain below submits nothing.
                copy?.data?.events = currentResource.data?.events?.filter { it.eventTypeId == typeId } ?: emptyList()
                copy
            } else {
                null
            }
            // Events whose start date has already passed are left out of the list
            val activeEvents = eventListSynchronized?.data?.events?.filter { !TimeUtils.isExpired(it.eventDate) } ?: emptyList()
            eventListSynchronized?.data?.leagueData?.let { leagueData ->
                val leagueGroupData = eventListSynchronized.data?.leagueGroupData
                // Market data comes from bulletinResource, not from the filtered result, so a
                // search result is shown with the loaded bulletin's markets.
                eventListViewModel.bulletinResource.value?.data?.marketData?.let { marketData ->
                    eventAdapter.submitEvents(
                        BulletinUtils.groupByLeague(
                            BulletinUtils.markSelected(filterViewModel.selectedBets.value, activeEvents),
                            leagueData,
                            leagueGroupData,
                            false
                        ),
                        marketData,
                        true,
                        MatchSortOrder.ByDate,
                        null
                    )

                    // After the submit, the current markets are applied again with the market
                    // selection held on BulletinFragment.
                    eventAdapter.updateMarkets(eventAdapter.getCurrentMarkets(), BulletinFragment.selectedMarkets)

                    // The rows changed, so the sticky header decoration has to measure them again.
                    binding.eventList.invalidateItemDecorations()
                }
            }
        }
    }

    fun loadMarketItems(
        resetFirstVisiblePosition: Boolean,
    ) {
        // An empty spinner leaves the list untouched and does not scroll either.
        if (marketSpinnerAdapter.count != 0) {
            eventListViewModel.bulletinResource.value?.data?.let { data ->
                val spinnerAdapter = marketSpinnerAdapter
                // A null item at the selected position means no group is applied.
                val selectedGroup = spinnerAdapter.getItem(spinnerAdapter.selectedPosition)
                if (selectedGroup != null) {
                    // The group is applied inside lifecycleScope, so selectedMarketGroup is set
                    // only when that coroutine runs. The scroll below does not wait for it.
                    lifecycleScope.launch {
                        selectedMarketGroup = selectedGroup
                        eventAdapter.applyMarketGroup(selectedGroup, data.marketData)
                    }
                }
            }
            if (resetFirstVisiblePosition && !isListEmpty) {
                binding.eventList.scrollToPosition(0)
            }
        }
    }

    /**
     * When no item matches, event is null, and indexOf on a list of non-null items returns -1;
     * callers test for -1.
     */
    fun findEventIndexById(id: Int): Int {
        val event = eventAdapter.items.firstOrNull { it.id == id }
        return eventAdapter.items.indexOf(event)
    }

    /**
     * A null item from the adapter falls back to ByDate.
     */
    private fun getSelectedSortOption(): MatchSortOrder {
        val sortOrder = sortOptionAdapter.getItem(binding.sortSpinner.selectedItemPosition)
        return sortOrder ?: MatchSortOrder.ByDate
    }

    /**
     * Headers that are not ViewGroups, or whose first child is an AppCompatImageView, do nothing.
     */
    fun onStickyHeaderClicked(view: View) {
        if (view is ViewGroup && view.getChildAt(0) !is AppCompatImageView) {
            (requireActivity() as MainActivity).updateBottomBar(4)
        }
    }

    /**
     * Only a row that is already listed and flagged liveEventForWidget is updated; other events
     * are ignored. The incoming item is copied first, so the caller's object is not changed. The
     * update fills in odds for the current market group, marks oddsIsChanged when they differ from
     * the old row's odds, and carries over the selection, favourite, league name and flag.
     */
    suspend fun updateLiveEventOdds(
        eventData: BulletinItem
    ) {
        val eventSnapshot = eventData.copy()
        val group = selectedMarketGroup ?: return
        val events = eventAdapter.items
        val existingEvent = events.toList().find { it.id == eventSnapshot.id }

        val existingEventIndex = events.toList().indexOf(existingEvent)

        val oldEvent = if (existingEventIndex != -1 && events[existingEventIndex].liveEventForWidget) {
            events[existingEventIndex]
        } else {
            null
        }

        oldEvent?.let {
            val odds = liveOddsHelper.populateOdds(eventSnapshot, group, searchQuery)
            if (!liveOddsHelper.areOddsEqual(it.odds, odds)) {
                eventSnapshot.oddsIsChanged = true
            }

            // Only indices present in both odds lists carry their selection over
            val sharedOdds = if (it.odds.size > odds.size) odds else it.odds
            for (i in sharedOdds.indices) {
                odds[i].isSelected = it.odds[i].isSelected
            }
            eventSnapshot.isFavorite = it.isFavorite
            eventSnapshot.leagueName = it.leagueName
            eventSnapshot.flagUrl = it.flagUrl

            // This runs after the carry-over, so the bet slip's current selections are applied on
            // top of it.
            BulletinUtils.markSelectedOdds(filterViewModel.selectedBets.value, eventSnapshot)

            // Only the adapter change has to run on the main thread; the work above runs on the
            // caller's dispatcher.
            withContext(Dispatchers.Main) {
                eventAdapter.updateEvent(eventSnapshot)
            }
        }
    }

    /** An event changed in the live store. */
    suspend fun updateEvent(event: BulletinItem) = updateLiveEventOdds(event)

    /** An event left the live store: its row goes from the list. */
    fun onEventRemoved(event: BulletinItem) = eventAdapter.removeEventById(event.id)

    /**
     * Leaves the list as it is and does not invoke removeCallBack.
     */
    override fun checkNewEvents(removeCallBack: (Boolean) -> Unit) {
    }

    /**
     * Runs when newEvents fires; an empty list is not scrolled.
     */
    override fun onDataLoaded() {
        if (eventAdapter.items.size != 0) {
            binding.eventList.scrollToPosition(0)
        }
    }

    /**
     * The timestamp is not used here; the adapter decides which rows have expired, and the headers
     * are redrawn because rows were removed.
     */
    override fun needToUpdateForExpiredEvents(expiredEvent: Long) {
        eventAdapter.removeExpiredEvents()
        scrollHelper.invalidateHeaders()
    }

    /**
     * isDestroyed stays true from here on; nothing shown sets it back.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        eventAdapter.unregisterAdapterDataObserver(eventTimeObserver)
        isDestroyed = true
    }

    /**
     * The adapter's clock is updated before expired rows are removed, and the headers are redrawn
     * after the removal.
     */
    override fun onUpdateEventTime(currentTime: Long) {
        eventAdapter.updateTime(currentTime)
        eventAdapter.removeExpiredEvents()
        scrollHelper.invalidateHeaders()
    }

    /**
     * scrollHelper is built once per fragment and reused when the view is recreated. Building it
     * is the first access to eventAdapter, which creates the adapter.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        if (!this::scrollHelper.isInitialized) scrollHelper = BulletinItemDecoration(eventAdapter)
        super.onViewCreated(view, bundle)

        leagueFilterIds.addAll(
            arguments?.getIntegerArrayList("ARG_LEAGUES_FILTER").orEmpty()
        )

        eventAdapter.updateSelectedEventType(bulletinViewModel.getSelectedEventType())
        eventAdapter.registerAdapterDataObserver(eventTimeObserver)

        appTimer.setPreMatchListTimerListener(this@BulletinListFragment)
        binding.eventList.setupList()

        binding.eventList.apply {
            addItemDecoration(scrollHelper)
            setHasFixedSize(true)
            adapter = eventAdapter
            layoutManager = WrapContentLinearLayoutManager(LinearLayoutManager.VERTICAL)
            // Every scroll listener already on the list is removed, including any that setupList
            // added, so scrollListener is the only one left.
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        scrollHelper.invalidateHeaders()

        // Taps on sticky headers are caught by this touch listener, because headers drawn by an
        // item decoration receive no clicks of their own.
        StickyHeaderTouchListener(binding.eventList, scrollHelper).let {
            it.onHeaderClickListener = { headerView ->
                onStickyHeaderClicked(headerView)
            }
            binding.eventList.addOnItemTouchListener(it)
        }

        // A new event type is stored, pushed to the view model's eventTypeFilter, and filtered at
        // once.
        viewModel.eventTypeIdLive.observeWith(viewLifecycleOwner) { eventTypeId ->
            currentEventTypeId = eventTypeId
            // The shown sport's market groups fill the market spinner (BulletinFragmentCallback kind 17).
            eventListViewModel.eventTypeFilter.value = eventTypeId
            filterEventsByType(eventTypeId)
        }

        eventListViewModel.loadStatus.observeWith(viewLifecycleOwner) { loading ->
            isLoading = loading
        }

        bulletinViewModel.filterBarState.observeWith(viewLifecycleOwner) { state ->
            binding.searchBarComponent.setFilterState(state)
        }

        // The sort spinner is set to position 1 on the very first delivery across all instances,
        // or again when the page was opened from main and the selection is null.
        bulletinViewModel.initialSelection.observe(viewLifecycleOwner) {
            val state = it == null
            if (!isInitialized || (isOpenedFromMain && state)) {
                isInitialized = true
                binding.sortSpinner.setSelection(1)
            }
        }

        eventListViewModel.filtersApplied.observeWith(viewLifecycleOwner) {
            loadMarketItems(resetFirstVisiblePosition = false)
        }

        bulletinViewModel.getSearchTerm().observeWith(viewLifecycleOwner) {
            eventListViewModel.search(it)
        }

        bulletinViewModel.viewMode.observeWith(viewLifecycleOwner) {
            isSearchMode = it
        }

        // An empty query is stored as null, and then the list is scrolled back to the top.
        bulletinViewModel.marketQuery.observeWith(viewLifecycleOwner) { query ->
            searchQuery = query?.takeIf { it.isNotEmpty() }
            loadMarketItems(resetFirstVisiblePosition = true)
        }

        bulletinViewModel.resumeState.observe(viewLifecycleOwner) {
            reloadBulletins()
        }

        eventListViewModel.bulletinResource.observe(viewLifecycleOwner) {
            loadMarketItems(resetFirstVisiblePosition = false)
        }

        // The shown result (the loaded bulletin, or the search's result) fills the rows of the shown type.
        eventListViewModel.resultMediator.observe(viewLifecycleOwner) {
            filterEventsByType(currentEventTypeId)
        }

        // Any observer already registered for this view's owner is removed first, so each update
        // triggers a single refresh.
        filterViewModel.jalveDorUpdates.removeObservers(viewLifecycleOwner)
        filterViewModel.jalveDorUpdates.observe(viewLifecycleOwner) {
            eventAdapter.refreshList()
        }

        bulletinViewModel.loadState.observe(viewLifecycleOwner) {
            isFirstLoad = true
        }

        filterViewModel.selectedBets.removeObservers(viewLifecycleOwner)
        filterViewModel.selectedBets.observe(viewLifecycleOwner) {
            filterEventsByType(currentEventTypeId)
        }

        eventListViewModel.newEvents.observe(viewLifecycleOwner) {
            onDataLoaded()
        }

        eventListViewModel.addedEvents.observe(viewLifecycleOwner) {
            eventAdapter.refreshList()
        }

        eventListViewModel.searchResults.observe(viewLifecycleOwner) {
            loadMarketItems(resetFirstVisiblePosition = true)
        }

        eventListViewModel.mergedEvents.observe(viewLifecycleOwner) {
            listingAdapter.notifyDataSetChanged()
        }

        // Only a row that is present gets redrawn; an id that is not listed is ignored.
        eventListViewModel.eventDetail.observe(viewLifecycleOwner) { eventId ->
            val index = findEventIndexById(eventId)
            if (index != -1) {
                eventAdapter.notifyItemChanged(index)
            }
        }

        // lifecycleScope runs on the main thread, so updateLiveEventOdds starts there.
        eventListViewModel.eventUpdate.observe(viewLifecycleOwner) { event ->
            lifecycleScope.launch {
                updateLiveEventOdds(event)
            }
        }

        eventListViewModel.contentUpdate.observe(viewLifecycleOwner) {
            eventAdapter.refreshList()
        }

        bulletinViewModel.favoriteUpdates.observe(viewLifecycleOwner) {
            eventAdapter.refreshList()
        }

        // Created after the observers that call loadMarketItems were registered. This works
        // because LiveData delivers to the view's owner only once it has started, which is after
        // onViewCreated returns.
        marketSpinnerAdapter = FilterGroupAdapter(requireContext(), 0, ArrayList<FilterGroupNew>(), 1)
        eventListViewModel.filterTypeLiveData.observe(viewLifecycleOwner) { BulletinFragmentCallback(this, 17)(it) }
        // The player's favourites list marks the page's events (kind 7), as the live list's favourites observer does.
        viewModel.getFavouriteListLiveData().observe(viewLifecycleOwner) { BulletinFragmentCallback(this, 7)(it) }

        // Loading starts only after every observer above is registered.
        eventListViewModel.loadInitialEvents()
        binding.searchBarComponent.setOnStateListener(stateListener)

        binding.eventList.setupSwipeToRefresh(binding.swipeRefresh, this::swipeToRefresh)

        binding.sortSpinner.adapter = sortOptionAdapter

        // When the page is restricted to given leagues, both the country and league buttons are
        // hidden.
        binding.searchBarComponent.getBinding().countryFilterButton.visibility = if (leagueFilterIds.isEmpty()) View.VISIBLE else View.GONE
        binding.searchBarComponent.getBinding().leagueFilterButton.visibility = if (leagueFilterIds.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The view is not attached to the container here; the fragment returns it and the framework
     * attaches it.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return SearchListBinding.inflate(inflater, container, false)
    }

    // The names the page's observer callbacks (BulletinFragmentCallback) read.

    var isRefreshing = false

    /**
     * Another name for filterViewModel, for callers that expect this name.
     */
    val jalveDorViewModel: JalveDorViewModel get() = filterViewModel
    /** The shown sport's view model (the odd taps' analytics read it). */
    val sportSelectionViewModel get() = bulletinViewModel


    /** The favourite star's request side (ToggleAction kind 1 posts the event to add or remove) and the sport the pre-match host shows (eventTypeIdLive). */
    val viewModel: app.bulletin5.BulletinViewModel by activityViewModels { lifecycleOwnerHelper }

    /** A row's star was tapped: the rows redraw before the request goes out. */
    fun onFavoriteToggled() = eventAdapter.refreshList()

    /** The long-term page's type row (football, basketball … outrights). */
    val eventListAdapter by lazy { LongTermTypeAdapter(arrayListOf(), BulletinFragmentCallback(this, 14)) }

    /**
     * Starts at DAILY.
     */
    var filteredType: FilterAdapter.ListType = FilterAdapter.ListType.DAILY

    var pendingFilterType: Int = -1

    /**
     * Every read builds a new TabNavigation from the parent's parent fragment; currentTab is null
     * when either parent is missing.
     */
    val tabNavigation: TabNavigation get() = TabNavigation(parentFragment?.parentFragment)

    /**
     * The position is stored first because loadMarketItems reads the group from selectedPosition.
     * The list then scrolls to the top.
     */
    val marketSpinnerItemSelectListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            marketSpinnerAdapter.selectedPosition = position
            loadMarketItems(true)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * The chosen position is not used; the list is filtered again by the current event type.
     */
    val filterSpinnerItemSelectListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            filterEventsByType(currentEventTypeId)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /** The market spinner's choice is applied again (the event type changed under it). */
    fun notifySpinnerEventTypeChanged() = loadMarketItems(true)

    /** A failed load: the message is shown and the list stays as it is. */
    fun loadDataInBackground(message: String) {
        showMessage(message)
    }

    /**
     * Only this fragment's child fragments are checked, not dialogs shown by the activity.
     */
    fun isDialogShowing(): Boolean = childFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment }

    /** The page's events filtered again (by [type], or by the shown event type). */
    fun setFilteredBulletins(type: Int, reset: Boolean, leagueIds: ArrayList<Int>) {
        // Example: a type of -1 with currentEventTypeId 2 filters by type 2.
        filterEventsByType(if (type != -1) type else currentEventTypeId)
    }

    /** The bulletin tab's current page, as the callbacks check its flags. */
    class TabNavigation(val currentTab: Any?)
}
