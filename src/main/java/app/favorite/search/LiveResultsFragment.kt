/*
 * Shows a list of live match results for one chosen date, with a search bar offering favorite,
 * live, in-coupon and branch filters, and keeps the list current with a one-minute refresh timer.
 * The view model loads filters and results; its filters fill the date tabs, and selecting a tab
 * sets the date, which leads to new results. Results are debounced, grouped into sections and
 * handed to the adapter. Favorite changes pass both ways between this screen's view model and the
 * activity-wide events view model. Navigation arguments read in onCreate are applied once, shortly
 * after the first finished result.
 */
package app.favorite.search

import analytics.logAnalyticsEvent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.widgets.ButtonState
import com.google.android.material.tabs.TabLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsKey
import com.oblelia.oblelia_mobile_android.util.SectionMapper
import com.oblelia.oblelia_mobile_android.vo.app_timer.ExpiredEventType
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer
import com.oblelia.oblelia_mobile_android.vo.app_timer.IResultsEventExpiredListener
import com.oblelia.oblelia_mobile_android.vo.app_timer.ResultsEvent
import com.oblelia.oblelia_mobile_android.vo.bulletin.CustomTabLiveScore
import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel
import com.oblelia.oblelia_mobile_android.vo.live_score.LiveResult
import com.oblelia.oblelia_mobile_android.vo.live_score.VOLiveScoreFilterDate
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.results_search_bar.LiveResultListSearchBar
import customtab.updateCustomTabs
import databinding.FragmentLiveResultsBinding
import app.events.EventViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.livescore.adapter.LiveResultsAdapter
import livedata.debounce
import livedata.observeValue
import livescore.filters.LiveScoreViewModel
import liveviewmodel.LiveScoreFilters
import refresh.bindSwipeRefresh
import toolbar.BaseToolbar
import toolbar.ToolbarListener

class LiveResultsFragment : BaseFragment<FragmentLiveResultsBinding>(), TabLayout.OnTabSelectedListener,
    IResultsEventExpiredListener, ToolbarListener {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var sharedPref: app.prefs.SharedPrefs
    @Inject
    lateinit var couponToggleReader: com.oblelia.oblelia_mobile_android.base.UserManager
    @Inject
    lateinit var viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory


    /**
     * One-shot navigation flags read in onCreate; handleArguments consumes each and resets it so
     * it is applied only once.
     */
    private var isPlaying: Boolean = false
    private var isInCoupon: Boolean = false
    private var eventType: String? = null
    private val toolbarFragment: FragmentToolbar by lazy { FragmentToolbar(requireContext()) }
    val viewModel: LiveScoreViewModel by viewModels { vmFactory }
    private val eventsViewModel: EventViewModel by activityViewModels { vmFactory }
    /**
     * Set when the timer expires while the fragment is not resumed, so onResume can refresh later
     * instead.
     */
    private var isRequiredRefresh = false

    @Inject
    lateinit var appTimer: IAppTimer

    private lateinit var adapter: LiveResultsAdapter
    /**
     * Both lists are refilled together in onFilters; tabDateList holds one entry per date tab, so
     * a tab position indexes it directly.
     */
    private val tabs: MutableList<CustomTabLiveScore> = mutableListOf()
    private val tabDateList = mutableListOf<VOLiveScoreFilterDate>()

    private val customTab by lazy {
        LiveScoreCustomTab(requireContext())
    }

    private val sectionMapper by lazy {
        SectionMapper()
    }
    val searchBarState by lazy {
        SearchBarStateListener(viewModel)
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    companion object {
        /**
         * One minute in milliseconds, added to the current time to schedule the next results
         * refresh.
         */
        private const val REFRESH_PER_MIN = 60 * 1000L
        private const val FILTER_VALUE: Boolean = true
    }

    /**
     * Search bar animation values kept across view recreation; they are saved in onDestroyView and
     * restored in setupViews only when saveAnimatedState is true.
     */
    private var animatedFilterContainerValue: Float = 0f
    private var animatedSearchLensValue: Float = 0f
    private var saveAnimatedState = false

    /** [setupViews] under the name the delayed setup (SearchDebounceCoroutine) calls. */
    fun setupObservers() = setupViews()

    /**
     * The order matters: the timer and result sources are set up first, the adapter exists before
     * any observer can deliver results, and fetchFilters runs last so its emission finds the
     * filters observer already registered.
     */
    private fun setupViews() {
        toolbarFragment.setTitle(getString(2131952364))
        toolbarFragment.listener = this
        toolbarFragment.fragmentManager = activity
        appTimer.setNextEvent(createResultsEvent(appTimer.getCurrentTime()))
        viewModel.initResultSources()

        adapter = LiveResultsAdapter(ArrayList()).apply {
            onFavoriteClick = ::onFavoriteClickCallback
            onPlayNowClick = ::onPlayNowClickCallback
            onClearFilterClick = ::onClearFilterClickCallBack
        }

        // A null favourites value or a null id list clears the view model's favorite ids rather
        // than leaving the old ones.
        eventsViewModel.favourites.observeValue(viewLifecycleOwner) { favourites ->
            viewModel.setFavoriteIds(favourites?.eventIdList?.toList() ?: emptyList())
        }
        // Only a successful add with data marks the event as a favorite; loading and error
        // emissions are ignored.
        eventsViewModel.favoriteAdded.observeValue(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                resource.data?.let { eventsViewModel.setFavorite(it.eventId, true) }
            }
        }
        eventsViewModel.favoriteRemoved.observeValue(viewLifecycleOwner) { onFavoriteRemoved(it) }
        // Favorite requests coming from the view model are forwarded to the activity-wide events
        // view model, which owns the add and remove calls.
        viewModel.addFavorite.observeValue(viewLifecycleOwner) { it?.let { f -> eventsViewModel.toggleFavorite(f.eventId, true) } }
        viewModel.removeFavorite.observeValue(viewLifecycleOwner) { it?.let { f -> eventsViewModel.toggleFavorite(f.eventId, false) } }
        viewModel.filters.observeValue(viewLifecycleOwner) { onFilters(it) }
        // results are debounced so quick filter changes trigger a single list update
        viewModel.liveResults.debounce(lifecycleScope, 400L).observeValue(viewLifecycleOwner) {
            onLiveResults(it)
        }
        viewModel.liveCount.observeValue(viewLifecycleOwner) { count ->
            binding.resultScoreBar.setLiveCount(count)
        }
        viewModel.couponCount.observeValue(viewLifecycleOwner) { count ->
            binding.resultScoreBar.setCouponCount(count)
        }

        val recycler = binding.recyclerScore
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        bindSwipeRefresh(recycler, binding.swipeRefreshLiveScore, ::swipeToRefresh)
        binding.resultScoreBar.setOnStateListener(searchBarState)

        // restore the search bar animation state kept in onDestroyView
        if (saveAnimatedState) {
            saveAnimatedState = false
            binding.resultScoreBar.restoreAnimatedState(animatedFilterContainerValue, animatedSearchLensValue)
        }

        viewModel.fetchFilters()
    }

    /**
     * A success with data renders the sections, an error only hides loading and updates the empty
     * state, and loading shows the spinner.
     */
    private fun onLiveResults(resource: Resource<List<LiveResult>>) {
        val data = resource.data
        if (resource.status == Status.SUCCESS && data != null) {
            val hasFavorite = data.any { it.isFavorite }
            // If the favorites-only filter is active but the new data has no favorites, it is
            // switched off so the list does not stay empty; a pending favoriteSelection keeps it
            // on.
            if (!hasFavorite) {
                val favoriteButton = binding.resultScoreBar.binding.favoriteButton
                if (favoriteButton.state == ButtonState.Active && viewModel.favoriteSelection.value == null) {
                    searchBarState.favoriteFilter = null
                    favoriteButton.state = favoriteButton.nextState(ButtonState.Active)
                    viewModel.filterState.setFavoritesOnly(false)
                }
            }
            binding.resultScoreBar.setNoFavorites(!hasFavorite)
            hideLoading()
            val sections = sectionMapper.mapToSections(data)
            // The adapter is told whether any of the favorite, search or branch filters is set, so
            // it can tell an empty filtered list from an empty one.
            val isFiltered = searchBarState.favoriteFilter != null ||
                searchBarState.searchQuery != null ||
                searchBarState.branchFilter != null
            adapter.setItems(sections, isFiltered)
            BaseFragment.toggleEmptyState(
                binding.swipeRefreshLiveScore,
                binding.emptyState,
                resource.data.isNullOrEmpty()
            )
        } else if (resource.status == Status.ERROR) {
            hideLoading()
            BaseFragment.toggleEmptyState(
                binding.swipeRefreshLiveScore,
                binding.emptyState,
                resource.data.isNullOrEmpty()
            )
        } else if (resource.status == Status.LOADING) {
            showLoading()
        }
        // navigation arguments are applied once the list has been rendered
        if (resource.status != Status.LOADING) {
            Handler(Looper.getMainLooper()).postDelayed({ handleArguments() }, 300L)
        }
    }

    /**
     * Each argument triggers the same action as a user tap: the branch is selected, and the coupon
     * and live buttons are clicked after the matching analytics toggle event is logged.
     */
    private fun handleArguments() {
        val type = eventType
        if (type != null) {
            binding.resultScoreBar.selectBranch(type)
            eventType = null
        }
        if (isInCoupon) {
            logAnalyticsEvent(
                requireContext(),
                listOf(AnalyticsKey.CATEGORY_LISTING_PAGE, AnalyticsKey.CATEGORY_LIVE_RESULTS),
                AnalyticsKey.EVENT_TOGGLE,
                AnalyticsKey.LABEL_MATCHES_MY_COUPON
            )
            binding.resultScoreBar.binding.inCouponButton.performClick()
            isInCoupon = false
        }
        if (isPlaying) {
            logAnalyticsEvent(
                requireContext(),
                listOf(AnalyticsKey.CATEGORY_LISTING_PAGE, AnalyticsKey.CATEGORY_LIVE_RESULTS),
                AnalyticsKey.EVENT_TOGGLE,
                AnalyticsKey.LABEL_LIVE_MATCH
            )
            binding.resultScoreBar.binding.liveButton.performClick()
            isPlaying = false
        }
    }

    /**
     * Rebuilds the date tabs from scratch with one empty tab per date, then lets updateCustomTabs
     * style them, starting from position 0.
     */
    private fun onFilters(filters: LiveScoreFilters) {
        binding.resultScoreBar.setBranches(filters.branches)
        tabs.clear()
        tabs.addAll(filters.tabs)
        tabDateList.clear()
        tabDateList.addAll(filters.dates)
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.addOnTabSelectedListener(this)
        for (i in 0 until filters.dates.size) {
            binding.tabLayout.addTab(binding.tabLayout.newTab())
        }
        updateCustomTabs(0, tabs, binding.tabLayout, customTab)
        // the last date tab is selected by default
        binding.tabLayout.getTabAt(filters.dates.size - 1)?.select()
    }

    /**
     * Emissions without data are dropped whatever their status.
     */
    private fun onFavoriteRemoved(resource: Resource<FavoriteModel>) {
        val favorite = resource.data ?: return
        if (resource.status == Status.SUCCESS) {
            eventsViewModel.setFavorite(favorite.eventId, false)
            viewModel.setFavoriteIds(eventsViewModel.favourites.value?.eventIdList?.toList() ?: emptyList())
            // Counts as true when no results are loaded yet.
            val noFavorites = viewModel.liveResults.value?.data?.none { it.isFavorite } ?: true
            val favoriteButton = binding.resultScoreBar.binding.favoriteButton
            // While the favorites-only filter is on, the removed event is taken out of the list at
            // once; if it was the last favorite, clicking the button turns the filter off, and the
            // early return skips setNoFavorites.
            if (favoriteButton.state == ButtonState.Active) {
                adapter.removeEvent(favorite.eventId)
                if (noFavorites) {
                    favoriteButton.performClick()
                }
                return
            }
            binding.resultScoreBar.setNoFavorites(noFavorites)
        }
    }

    /**
     * The adapter's int id is sent as a string, the form toggleFavorite takes.
     */
    private fun onFavoriteClickCallback(eventId: Int, isFavorite: Boolean) {
        eventsViewModel.toggleFavorite(eventId.toString(), isFavorite)
    }

    private fun onPlayNowClickCallback(sectionPosition: Int, itemPosition: Int, isLive: Boolean, isInCoupon: Boolean) {
        mainActivity.onPlayNowClick(sectionPosition, itemPosition, isLive, isInCoupon)
    }

    private fun onClearFilterClickCallBack() {
        binding.resultScoreBar.clearFilters()
    }

    private fun swipeToRefresh() {
        refreshLiveResults()
    }

    /**
     * getBoolean returns false for a missing key, and the elvis covers missing arguments, so both
     * flags default to false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventType = arguments?.getString("eventType")
        isInCoupon = arguments?.getBoolean("isInCoupon") ?: false
        isPlaying = arguments?.getBoolean("isPlaying") ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs in a coroutine on the fragment's lifecycle scope; the setupObservers
        // alias calls it directly.
        lifecycleScope.launch {
            setupViews()
        }
    }

    /**
     * Performs the refresh deferred by needToUpdateForExpiredEvents while the fragment was not
     * resumed.
     */
    override fun onResume() {
        super.onResume()
        if (isRequiredRefresh) {
            isRequiredRefresh = false
            refreshLiveResults()
        }
    }

    /**
     * Reloads results, jumps to the top after 300 ms so the new list has time to be laid out,
     * restyles the tabs from position 0 and schedules the next timer event a minute from now.
     */
    fun refreshLiveResults() {
        viewModel.fetchLiveResults()

        binding.recyclerScore.postDelayed({ binding.recyclerScore.scrollToPosition(0) }, 300)

        updateCustomTabs(
            0,
            tabs,
            binding.tabLayout,
            customTab
        )

        appTimer.setNextEvent(createResultsEvent(appTimer.getCurrentTime()))
    }

    /**
     * The search bar animation values are read before super.onDestroyView() is called, and
     * setupViews restores them when the view is created again.
     */
    override fun onDestroyView() {
        animatedFilterContainerValue = binding.resultScoreBar.filterAnimatedValue
        animatedSearchLensValue = binding.resultScoreBar.searchLensAnimatedValue
        saveAnimatedState = binding.resultScoreBar.animatedState

        super.onDestroyView()
    }

    override fun initLanguageViews() {
    }

    override fun onToolbarBackClick() {
    }

    override fun onToolbarRightClick() {
    }

    /**
     * Hides the list and shows loading before the date changes, so old results are not seen while
     * the new date loads.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        showLoading()
        binding.swipeRefreshLiveScore.visibility = View.GONE
        viewModel.setDate(tabDateList[tab.position].date)
        binding.recyclerScore.scrollToPosition(0)
        updateCustomTabs(
            tab.position,
            tabs,
            binding.tabLayout,
            customTab
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    /**
     * Each timer expiry either refreshes at once and schedules the next event, keeping the
     * one-minute cycle going, or marks a refresh for onResume, which schedules the next event
     * through refreshLiveResults.
     */
    override fun needToUpdateForExpiredEvents(expiredAt: Long) {
        if (isResumed) {
            viewModel.fetchLiveResults()
            appTimer.setNextEvent(createResultsEvent(appTimer.getCurrentTime()))
        } else isRequiredRefresh = true
    }

    /**
     * Always reports true to the timer's callback without checking anything.
     */
    override fun checkNewEvents(removeCallBack: (result: Boolean) -> Unit) {
        removeCallBack(true)
    }

    /**
     * The time is taken as milliseconds and the result is in seconds: for a current time of
     * 120000, (120000 + 60000) / 1000 gives 180.
     */
    private fun createResultsEvent(time: Long): ResultsEvent {
        val nextTime = (time + REFRESH_PER_MIN) / 1000
        return ResultsEvent(nextTime, this, ExpiredEventType.Result)
    }

    override fun getMainActivity(): MainActivity
        = activity as MainActivity

    override fun isToolbarHidden(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    fun getToolbar(): BaseToolbar {
        return toolbarFragment
    }

    override fun getScrollableViews(): List<View> {
        return listOf(binding.recyclerScore)
    }

    /**
     * Inflates the layout without attaching it and looks up each required child by id; a missing
     * child throws a NullPointerException that names the resource. The root is cast to
     * ConstraintLayout.
     */
    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentLiveResultsBinding {
        val root = layoutInflater.inflate(R.layout.fragment_live_results, viewGroup, false)
        val id = 2131361957
        val emptyState =
            ViewBindings.findChildViewById<EmptyState>(root, id) ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id)
            )
        val id2 = 2131362035
        val recyclerScore =
            ViewBindings.findChildViewById<RecyclerView>(root, id2) ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id2)
            )
        val id3 = 2131362036
        val resultScoreBar =
            ViewBindings.findChildViewById<LiveResultListSearchBar>(root, id3) ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id3)
            )
        val id4 = 2131362190
        val swipeRefreshLiveScore =
            ViewBindings.findChildViewById<SwipeRefreshLayout>(root, id4) ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id4)
            )
        val id5 = 2131362194
        val tabLayout =
            ViewBindings.findChildViewById<TabLayout>(root, id5) ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(id5)
            )
        return FragmentLiveResultsBinding(
            root as ConstraintLayout,
            emptyState,
            recyclerScore,
            resultScoreBar,
            swipeRefreshLiveScore,
            tabLayout
        )
    }

}
