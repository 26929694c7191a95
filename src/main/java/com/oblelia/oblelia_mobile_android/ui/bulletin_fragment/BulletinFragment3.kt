/*
 * Shows the pre-match event list with a filter search bar, a league sort spinner and a market
 * spinner. Many sources feed one path: the filter result, category, status, bulletin resource and
 * event-count observers all call applyMarketFilter. That method takes the latest BulletinResponse,
 * drops past events, sorts by the league spinner's choice, fills odds for the market spinner's
 * choice and hands the rows to the adapter. Timer callbacks prune started and upcoming rows, and
 * reload clears every filter. onViewCreated must assign marketSpinnerAdapter before anything calls
 * applyMarketFilter or setupMarketSpinner.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import adapters.BulletinListAdapter
import app.bulletin.adapter.FilterGroupAdapter
import adapters.ListingDropdownSpinnerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.recyclerview.widget.SimpleItemAnimator
import app.jalvedor.JalveDorViewModel
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer
import com.oblelia.oblelia_mobile_android.vo.app_timer.IPreMatchEventExpiredListener
import com.oblelia.oblelia_mobile_android.vo.app_timer.TimerPerMinuteListener
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.BulletinButtonWithState
import com.oblelia.oblelia_mobile_android.widgets.social_widgets.WrapContentLinearLayoutManager
import app.binding.SearchListBinding
import decoration.BulletinItemDecoration
import app.profile.ProfileEmptyState
import app.extensions.removeAllItemDecorations
import app.bulletin5.BulletinViewModel
import app.bulletin5.PreEventBulletinViewModel
import app.bulletin5.MatchFilter
import app.bulletin5.MatchSortOrder
import javax.inject.Inject
import listeners.BulletinEventListener
import livedata.observeWith
import app.bulletin2.BulletinRepository
import app.widgets.ButtonState

/**
 * The fragment is its own adapter listener, timer listener and filter callback, so the adapter,
 * the app timer and the filter UI call back into the methods below.
 */
class BulletinFragment3 : BaseFragment<SearchListBinding>(), BulletinEventListener,
    IPreMatchEventExpiredListener, TimerPerMinuteListener, FilterCallback {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var sharedPrefs: app.prefs.SharedPrefs
    @Inject
    lateinit var viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory


    @Inject
    lateinit var bulletinRepository: app.prefs.SharedPrefs

    /**
     * All three view model delegates below are built with this factory.
     */
    @Inject
    lateinit var lifecycleHelper: Factory

    @Inject
    lateinit var appTimer: IAppTimer
    /**
     * These are activity-scoped, so other fragments of this activity that ask for these classes
     * get the same instances.
     */
    val searchViewModel by activityViewModels<JalveDorViewModel> { lifecycleHelper }
    val bulletinViewModel by activityViewModels<BulletinViewModel> { lifecycleHelper }
    /**
     * Passing requireActivity() as owner stores this model in the activity's store too, so it
     * outlives this fragment's view and keeps its filter lists across views.
     */
    val filterViewModel by viewModels<PreEventBulletinViewModel>({ requireActivity() }) { lifecycleHelper }

    /**
     * Holds the filtered item ids last passed to onFiltersApplied; reload empties it.
     */
    val selectedItems = ArrayList<Int>()

    /**
     * Filled in onViewCreated from the ARG_LEAGUES_FILTER argument, and left empty when that
     * argument is missing.
     */
    val leagueFilterIds = ArrayList<Int>()


    /**
     * Built with this fragment as its event listener; it is also the source for indexOfEventId and
     * the target of every list update here.
     */
    val bulletinAdapter by lazy {
        BulletinListAdapter(this)
    }

    /**
     * These are lazy holders read through .value. leagueSpinnerAdapter needs requireContext(), so
     * it must not be read before the fragment is attached, and eventListener supplies the same
     * observer instance to both register and unregister.
     */
    val leagueSpinnerAdapter = lazy { ListingDropdownSpinnerAdapter(requireContext()) }
    private val searchBarState = lazy { BulletinFilterListener2(this) }
    private val eventListener = lazy { BulletinAdapterObserver(this) }
    /**
     * This initialiser reads bulletinAdapter, so the lazy adapter is created when the fragment is
     * constructed, not at first use.
     */
    @JvmField
    val itemDecoration = BulletinItemDecoration(bulletinAdapter)

    /**
     * When true, reload opens the social coupons tab on MainActivity instead of resetting the
     * filters.
     */
    var showsMainScreen = false

    /**
     * Resets the screen to no filters: it leaves search mode, empties the selection and sub-filter
     * lists, clears the loading flag, resets the buttons, nulls every filter field on the search
     * bar listener, then clears the view model's events. It does nothing while blocked.
     */
    fun reload(bckFlag: Boolean) {
        if (blocked) return else if (showsMainScreen) {
            (activity as MainActivity).openSocialCouponsTab()
            return
        }
        binding.searchBar.isSearchMode = false
        selectedItems.clear()
        filterViewModel.subFilterList.clear()
        filterViewModel.filterSelection.clear()
        filterViewModel.isLoadingLeagues.value = false

        binding.searchBar.resetButtons()

        // This is the same lazy instance given to the search bar in onViewCreated, so nulling its
        // fields clears the filters the search bar reports.
        val listener = searchBarState.value
        listener.streamLiveFilter = null
        listener.singleMatchFilter = null
        listener.favouriteFilter = null
        listener.liveEventFilter = null
        listener.playingPercentageFilter = null
        listener.tournamentFilter = null
        listener.authorFilter = null

        filterViewModel.clearEvents()
    }

    /**
     * Jumps to the top after new data, but only when the adapter holds rows.
     */
    override fun onDataLoaded() {
        if (bulletinAdapter.items.size != 0) {
            binding.eventList.scrollToPosition(0)
        }
    }

    /**
     * Last value delivered by resultMediator; applyMarketFilter reads resultMediator.value itself.
     */
    var latestResource: Resource<*>? = null

    /**
     * Set once the view is destroyed.
     */
    var viewDestroyed = false

    override fun isBulletinScreen(): Boolean = true

    override fun getMainActivity() = activity as MainActivity

    /**
     * expiredEventId is not consulted; removing started events is left to the adapter, then the
     * decoration is invalidated so it matches the shortened list.
     */
    override fun needToUpdateForExpiredEvents(expiredEventId: Long) {
        bulletinAdapter.removeStartedEvents()
        itemDecoration.invalidate()
    }

    /**
     * Does nothing and never invokes removeCallBack.
     */
    override fun checkNewEvents(removeCallBack: (Boolean) -> Unit) = Unit

    /**
     * Per-minute tick: the adapter drops upcoming rows against displayTime, and the decoration is
     * invalidated after the change.
     */
    override fun onUpdateEventTime(displayTime: Long) {
        bulletinAdapter.removeUpcomingEvents(displayTime)
        itemDecoration.invalidate()
    }

    /**
     * Syncs the search bar buttons with the applied filters and stores the new selection. The date
     * and time buttons follow the filter manager; the other six turn Passive when filterTypes
     * holds their MatchFilter id. Example: filterTypes = [LiveEvent.id] makes btnLiveEvent Passive
     * and the other five Active.
     */
    override fun onFiltersApplied(
        filteredItems: ArrayList<Int>,
        subFilterTypes: List<String>,
        filterTypes: List<Int>
    ) {
        // Darken the filter tab buttons if buttons are disabled
        if (filterViewModel.getFilterManager().isDateFilterSelected()) {
            binding.searchBar.binding.btnDateFilter.setState(ButtonState.Passive)
        } else {
            binding.searchBar.binding.btnDateFilter.setState(ButtonState.Active)
        }

        if (filterViewModel.getFilterManager().isTimeFilterSelected()) {
            binding.searchBar.binding.btnTimeFilter.setState(ButtonState.Passive)
        } else {
            binding.searchBar.binding.btnTimeFilter.setState(ButtonState.Active)
        }

        setButtonState(
            subFilterTypes = filterTypes,
            typeId = MatchFilter.PlayingPercentage.id,
            state = binding.searchBar.binding.btnPlayingPercentage
        )

        setButtonState(
            subFilterTypes = filterTypes,
            typeId = MatchFilter.LiveEvent.id,
            state = binding.searchBar.binding.btnLiveEvent
        )

        setButtonState(
            subFilterTypes = filterTypes,
            typeId = MatchFilter.StreamLive.id,
            state = binding.searchBar.binding.btnStreamLive
        )
        setButtonState(
            subFilterTypes = filterTypes,
            typeId = MatchFilter.Favorite.id,
            state = binding.searchBar.binding.btnFavorite
        )
        setButtonState(
            subFilterTypes = filterTypes,
            typeId = MatchFilter.SingleMatch.id,
            state = binding.searchBar.binding.btnSingleMatch
        )
        setButtonState(
            subFilterTypes = filterTypes,
            typeId = MatchFilter.Author.id,
            state = binding.searchBar.binding.btnAuthor
        )

        // Update items filtered
        selectedItems.removeAll(selectedItems)
        // Calling removeAll with the list itself empties it, so selectedItems ends up holding
        // exactly filteredItems.
        selectedItems.addAll(filteredItems)
        // subFilterList is likewise replaced, here by the integer filterTypes rather than the
        // string subFilterTypes.
        filterViewModel.subFilterList.removeAll(filterViewModel.subFilterList)
        filterViewModel.subFilterList.addAll(filterTypes)
    }

    var initialLoad = true

    /**
     * Unregisters the observer registered in onViewCreated, so a recreated view does not add a
     * second one to this adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bulletinAdapter.unregisterAdapterDataObserver(eventListener.value)
        viewDestroyed = true
    }


    companion object {
        /**
         * Sets Passive when typeId is in the list, else Active. contains compares against the
         * boxed Int, so the list must hold Int ids: [3] with typeId 3 gives Passive, while ["3"]
         * gives Active.
         */
        private fun setButtonState(
            subFilterTypes: List<Any?>,
            typeId: Int,
            state: BulletinButtonWithState
        ) {
            val stateVal =
                if (subFilterTypes.contains(typeId)) ButtonState.Passive else ButtonState.Active
            state.setState(stateVal)
        }

        /**
         * Passed to setEmptyPlaceholder in applyMarketFilter.
         */
        val defaultMessageStyle = ProfileEmptyState(
            titleRes = R.string.bulletin_empty_title,
            messageRes = R.string.bulletin_empty_message,
            buttonTextRes = R.string.bulletin_empty_button
        )

        val fallbackMessageStyle = ProfileEmptyState(
            titleRes = R.string.bulletin_empty_title,
            messageRes = R.string.bulletin_empty_message,
            buttonTextRes = R.string.bulletin_empty_button
        )
    }

    /**
     * Rebuilds the visible list from resultMediator's latest BulletinResponse. It returns early
     * when no market groups are loaded or no data exists. Otherwise it keeps events whose date is
     * not past, applies the event counts, sorts by the league spinner's MatchSortOrder, fills each
     * item's odds for the bold market group, and pushes the rows and market data to the adapter.
     */
    fun applyMarketFilter() {
        // marketSpinnerAdapter stays empty until filterTypeLiveData delivers groups to
        // setupMarketSpinner; without a market group there are no odds to fill.
        if (marketSpinnerAdapter.getCount() == 0) return
        val marketResource = filterViewModel.resultMediator.value
        val filterData = marketResource?.data as BulletinResponse?
        if (filterData != null) {
            // The bolded entry is the selected market group; the !! throws if that position holds
            // null.
            val selectedFg = marketSpinnerAdapter.getItem(marketSpinnerAdapter.boldPosition)!!
            val types = filterViewModel.resultMediator.value!!.data!! as BulletinResponse
            // Example: an event dated one minute ago is left out, while one starting later today
            // stays.
            val nonLiveList =
                types.events.filter { !TimeUtils.DateFormatter.isPast(it.eventDate) }

            val indexPos =
                leagueSpinnerAdapter.value.getItem(binding.filterSpinner.selectedItemPosition)

            // No spinner selection counts as ByDate. ByLeague uses sortBulletinItemsDefault,
            // ByDate uses sortBulletinItems with false, and any other order uses
            // sortBulletinItemsByLeague.
            val filteredItems = when (indexPos ?: MatchSortOrder.ByDate) {
                MatchSortOrder.ByLeague -> {
                    AppUtils.sortBulletinItemsDefault(
                        AppUtils.applyEventCounts(searchViewModel.eventsCountMapped.value, nonLiveList),
                        types.leagueData,
                        types.leagueGroupData
                    )
                }

                MatchSortOrder.ByDate -> {
                    AppUtils.sortBulletinItems(
                        AppUtils.applyEventCounts(searchViewModel.eventsCountMapped.value, nonLiveList),
                        types.leagueData, types.leagueGroupData, false
                    )
                }
                else -> {
                    AppUtils.sortBulletinItemsByLeague(
                        AppUtils.applyEventCounts(searchViewModel.eventsCountMapped.value, nonLiveList),
                        types.leagueData, types.leagueGroupData
                    )
                }
            }

            // Odds are filled before updateData, so the adapter binds rows that already carry the
            // chosen market's values.
            filteredItems.forEach {
                it.populateOdds(it.marketList, selectedFg)
            }
            // The same ByDate fallback is passed as the adapter's sort order.
            bulletinAdapter.updateData(
                filteredItems,
                (filterViewModel.resultMediator.value?.data as BulletinResponse?)!!.marketData,
                false,
                leagueSpinnerAdapter.value.getItem(binding.filterSpinner.selectedItemPosition) ?: MatchSortOrder.ByDate,
                selectedFg
            )
            // Runs after updateData, so the empty check sees the new list.
            bulletinAdapter.setEmptyPlaceholder(
                isEmpty = bulletinAdapter.isListEmpty(),
                messageStyle = defaultMessageStyle
            )

        }


    }

    /**
     * Returns the position of the first row with this id, or -1 when no row has it.
     */
    fun indexOfEventId(id: Int): Int {
        val item = bulletinAdapter.items.firstOrNull { item -> item.id == id }
        return bulletinAdapter.items.indexOf(item)
    }

    /**
     * Sets up the search bar, list and spinners, then wires the observers. Each observer only
     * triggers a rebuild or a refresh; the data itself arrives through the view models.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Stretch the filter buttons from the parent start to the search field
        val searchBar = binding.searchBar
        // Cloning first keeps the search bar's other constraints; only filterButtonsScroll's start
        // (to the parent, margin 5) and end (to searchField's start, margin 5) change.
        val constraintSet = ConstraintSet()
        constraintSet.clone(searchBar)
        if (this.view != null) {
            constraintSet.connect(R.id.filterButtonsScroll, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 5)
            constraintSet.connect(R.id.filterButtonsScroll, ConstraintSet.END, R.id.searchField, ConstraintSet.START, 5)
            constraintSet.applyTo(searchBar)
        }

        // Set filter button default state
        binding.searchBar.binding.btnFavorite.state =
            binding.searchBar.binding.btnFavorite.applyState(ButtonState.Unavailable)

        // Set search placeholder
        val txt = getString(R.string.search_for_events_txt)
        binding.searchBar.setSearchPlaceholder(txt)

        with(binding.searchBar.binding) {
            btnPastHistory.visibility = View.GONE
            btnFavorite.visibility = View.VISIBLE
            btnStreamLive.visibility = View.VISIBLE
            btnLiveEvent.visibility = View.VISIBLE
            btnTimeFilter.visibility = View.GONE
            btnDateFilter.visibility = View.GONE
            // btnPastHistory was just set to GONE, so the divider is GONE too.
            pastHistoryDivider.visibility =
                if (btnPastHistory.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            btnLeagueFilter.visibility = View.VISIBLE
        }

        leagueFilterIds.addAll(arguments?.getIntegerArrayList("ARG_LEAGUES_FILTER") ?: emptyList())

        // This registration pairs with the unregister in onDestroyView.
        bulletinAdapter.updateEventType(bulletinViewModel.selectedEventType)
        bulletinAdapter.registerAdapterDataObserver(eventListener.value)
        appTimer.setPreMatchListTimerListener(this)

        // Clearing first leaves exactly one itemDecoration on the list.
        removeAllItemDecorations(binding.eventList)
        binding.eventList.addItemDecoration(itemDecoration)
        binding.eventList.setHasFixedSize(true)
        binding.eventList.setAdapter(bulletinAdapter)
        binding.eventList.setLayoutManager(
            WrapContentLinearLayoutManager(requireContext())
        )
        (binding.eventList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        itemDecoration.invalidate()
        // Each new filter-group value refills the market spinner.
        filterViewModel.filterTypeLiveData.observe(viewLifecycleOwner) {
            setupMarketSpinner()
        }
        observeWith(filterViewModel.isLoadingLeagues, viewLifecycleOwner) { isLoading ->
            binding.loading.isVisible = isLoading
        }

        // Category, status, bulletin resource, filter result and event-count changes all rebuild
        // the list through applyMarketFilter; favourite and multiplier changes only rebind the
        // current rows.
        observeWith(bulletinViewModel.categoryLiveData, viewLifecycleOwner) {
            applyMarketFilter()
        }

        observeWith(bulletinViewModel.favouriteLiveData, viewLifecycleOwner) {
            bulletinAdapter.notifyDataSetChanged()
        }

        observeWith(bulletinViewModel.statusLiveData, viewLifecycleOwner) {
            applyMarketFilter()
        }

        filterViewModel.resultMediator.observe(viewLifecycleOwner) {
            if (initialLoad) {
                initialLoad = false
            }
            latestResource = it
            applyMarketFilter()
        }

        // Drops every observer this view owner already has on this LiveData before adding one, so
        // only one remains per view.
        searchViewModel.multiplierMapped.removeObservers(viewLifecycleOwner)
        searchViewModel.multiplierMapped.observe(viewLifecycleOwner) {
            bulletinAdapter.notifyDataSetChanged()
        }

        bulletinViewModel.bulletinResource.observe(viewLifecycleOwner) {
            applyMarketFilter()
        }

        searchViewModel.eventsCountMapped.removeObservers(viewLifecycleOwner)
        searchViewModel.eventsCountMapped.observe(viewLifecycleOwner) {
            applyMarketFilter()
        }

        // Created empty here; setupMarketSpinner fills it from filterTypeLiveData. Because the
        // field is lateinit, any read of it before this line throws.
        marketSpinnerAdapter = FilterGroupAdapter(requireContext(), 0, ArrayList(), 1)
        filterViewModel.loadFilterGroups()

        binding.searchBar.setOnStateListener(searchBarState.value)
        binding.refreshLayout.isEnabled = false


        binding.filterSpinner.adapter = leagueSpinnerAdapter.value
        // Defaults to 0 when the activity's view model has no event type yet.
        filterViewModel.eventTypeFilter.value =
            bulletinViewModel.eventTypeIdLive.value ?: 0
        // The bold position is read before the adapter and listener are set, then restored with
        // setSelection.
        val selectedSortIndex = leagueSpinnerAdapter.value.boldPosition
        binding.filterSpinner.adapter = leagueSpinnerAdapter.value
        binding.filterSpinner.onItemSelectedListener = BulletinTypeSpinnerListener(this, 1)
        binding.filterSpinner.setSelection(selectedSortIndex)

        setupMarketSpinner()

    }

    /**
     * Read by applyMarketFilter and setupMarketSpinner; it stays unset until onViewCreated assigns
     * it.
     */
    lateinit var marketSpinnerAdapter: FilterGroupAdapter


    /**
     * While true, reload returns at once.
     */
    var blocked = false

    /**
     * Refills the market spinner from filterTypeLiveData and restores the previous bold index. The
     * adapter is detached during the refill, and its contents are left as they are when no data
     * exists. Example: bold index 2 before the refill stays index 2 afterwards, even if a
     * different group now sits there.
     */
    fun setupMarketSpinner() {
        val lastSelectedIndex = marketSpinnerAdapter.boldPosition
        binding.sortSpinner.adapter = null
        filterViewModel.filterTypeLiveData.value?.data?.let {
            marketSpinnerAdapter.clear()
            marketSpinnerAdapter.addAll(it)
            marketSpinnerAdapter.notifyDataSetChanged()
        }
        binding.sortSpinner.adapter = marketSpinnerAdapter
        binding.sortSpinner.onItemSelectedListener = BulletinTypeSpinnerListener(this, 0)
        binding.sortSpinner.setSelection(lastSelectedIndex)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        SearchListBinding.inflate(inflater, parent)

    /** The view models under the names the odd taps read (BulletinJalveDorInvoker). */
    val sportSelectionViewModel: BulletinViewModel get() = bulletinViewModel
    val jalveDorViewModel: JalveDorViewModel get() = searchViewModel
}
