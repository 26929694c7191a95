/*
 * Shows popular bets for the selected sport tab, with search, pull-to-refresh and two empty-state
 * views. The view model's tab list fills tabs and triggers refreshPopularBets, which passes the
 * current tab and sub-filter to the view model and then asks it to load. Each load answer builds a
 * new BulletinAdapter, and later lists replace that adapter's items through updateItems. Search
 * text from the field, the keyboard action or the view model's keyword goes through
 * setSearchQuery. Any load needs tabs to be filled first, because selectedTabIndex indexes into
 * it.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment.popularbets

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.OutlinedHelpers
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import app.jalvedor.JalveDorViewModel
import app.jalvedor.SocialCouponsViewModel
import app.social.SocialBetsViewModel
import app.social4.BulletinAdapter
import app.eventdetail.odds.FunctionRouter
import com.oblelia.oblelia_mobile_android.vo.socialnew.popular_bets.PopularBetsResponse
import app.extensions.setOnDebouncedClickListener
import com.jakewharton.rxbinding4.widget.textChanges
import com.oblelia.data.model.socialnew.popular_bets.SocialPopularBetsTab
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedCallbacks
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.extensions.ParentFragmentProvider
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import app.binding.FragmentPopularBetsBinding
import listener.BulletinEventListener
import livedata.observeNonNull
import searchbar.BulletinButtonState
import java.util.Locale
import java.util.concurrent.TimeUnit

class PopularBetsFragment :
    BaseFragment<FragmentPopularBetsBinding>(),
    BulletinEventListener,
    SocialFeedCallbacks {
    /**
     * The super<BaseFragment> qualifier names BaseFragment's implementation as the one to run for
     * this override.
     */
    override fun onDataLoaded(loadMore: Boolean) = super<BaseFragment>.onDataLoaded(loadMore)

    /**
     * This must be assigned before any of the three view models is first read, because their
     * factoryProducer lambdas read it; otherwise lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The owner is the parent fragment, so fragments using the same parent and factory share this
     * instance; requireParentFragment throws if the fragment has no parent.
     */
    private val popularBetsViewModel by viewModels<SocialBetsViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    /**
     * The activity owns this and the next view model, so they outlive this fragment's view.
     */
    val searchViewModel by activityViewModels<SocialCouponsViewModel>(
        factoryProducer = { viewModelFactory }
    )

    val bulletinViewModel by activityViewModels<JalveDorViewModel>(
        factoryProducer = { viewModelFactory }
    )

    /**
     * The tabs observer fills this list. refreshPopularBets and loadPopularBets index it with
     * selectedTabIndex, so it needs at least selectedTabIndex + 1 entries before they run.
     */
    val tabs: ArrayList<SocialPopularBetsTab> = ArrayList()

    var items: ArrayList<Any> = ArrayList()
    private var placeholderItems: List<Any> = emptyList()

    var adapter: BulletinAdapter? = null

    /**
     * If this index is out of range for the tab's subFilters, getOrNull yields null, and the load
     * is sent with a null sgMarketId and a null specialOddsValue.
     */
    var selectedSubFilterIndex: Int = 0
    var selectedTabIndex = 0

    var searchText: String? = null
    var isSearching: Boolean = false

    override fun isBulletinScreen(): Boolean {
        return true
    }

    override fun onRetryClicked(isPullToRefresh: Boolean) {
        val context = requireContext()
        val categories = arrayListOf(
            AnalyticsLabel.SOCIAL,
            AnalyticsLabel.POPULAR_BETS,
            AnalyticsLabel.EMPTY_STATE
        )
        val action = AnalyticsLabel.CLICKED_BUTTON
        val label = getString(2131952417)
        val bundle = Bundle()
        // Fills the analytics bundle and sends it as a custom event through the application
        OutlinedHelpers.putCategoriesAndAction(categories, bundle, "event_category", action, "event_action")
        (OutlinedHelpers.putStringAndGetApplication(
            context,
            "event_label",
            label,
            "null cannot be cast to non-null type com.oblelia.oblelia_mobile_android.ObleliaApplication",
            bundle
        ) as ObleliaApplication).logEvent(bundle, "custom_event")
        navigation.refresh()
        // navigation.refresh() runs first, and refreshPopularBets then runs on the main thread 100
        // ms later.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshPopularBets()
        }, 100L)
    }

    /**
     * The search flag is reset first, and updateCurrentTab is called before the load, so the view
     * model holds the tab and sub-filter that the load uses.
     */
    fun refreshPopularBets() {
        isSearching = false
        viewModel.updateCurrentTab(tabs[selectedTabIndex], selectedSubFilterIndex)
        loadPopularBets()
        binding.SwipeToRefresh.setOnRefreshListener {
            refreshPopularBets()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPopularBetsBinding = FragmentPopularBetsBinding.inflate(inflater, container, false)

    val viewModel: SocialBetsViewModel
        get() = popularBetsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is cleared before adding, so a repeated emission replaces the tabs instead of
        // appending to them.
        viewModel.tabs.observe(
            viewLifecycleOwner,
            Observer { tabList ->
                tabs.clear()
                tabs.addAll(tabList)
                // The selected tab's odds load once the tabs are there.
                if (tabs.isNotEmpty()) refreshPopularBets()
            }
        )

        // Each answer gets a list adapter with its market, league and date names.
        viewModel.loadEvents.observe(viewLifecycleOwner) { response ->
            (response as? PopularBetsResponse)?.let {
                // A row's or an odd's tap opens the event.
                val openEvent = FunctionRouter(1, this, PopularBetsFragment::class.java, "onEventClicked", "onEventClicked(Ljava/lang/Object;)V", 0, 14)
                // The adapter starts empty; updateItems fills it on the next line, or shows an
                // empty state if there are no events.
                adapter = BulletinAdapter(ArrayList(), it.marketData, it.leagueData, it.dateData, openEvent) { item, _, _ -> openEvent(item) }
                binding.popularOddsRV.adapter = adapter
                updateItems(it.events, false)
            }
        }

        viewModel.matches.observe(viewLifecycleOwner) { matches ->
            placeholderItems = matches as List<Any>
        }

        // This only ends the refresh spinner; the swipe gesture is what turns it on.
        viewModel.isLoading.observeNonNull(viewLifecycleOwner) { isLoading ->
            if (!isLoading && binding.SwipeToRefresh.isRefreshing) {
                binding.SwipeToRefresh.isRefreshing = false
            }
        }

        // A keyword from the view model takes the same path as typed text, so isSearching and
        // searchQuery stay in step with it.
        viewModel.searchKeyword.observe(viewLifecycleOwner) { searchKeyword ->
            setSearchQuery(searchKeyword)
        }

        // The current isSearching decides which empty state an empty list shows.
        viewModel.tabBets.observe(viewLifecycleOwner) { bulletins ->
            updateItems(bulletins, isSearching)
        }

        // Any observers already registered for this owner are removed first, so only one observer
        // per LiveData is attached to this view.
        bulletinViewModel.jalveDorChanges.removeObservers(viewLifecycleOwner)
        bulletinViewModel.jalveDorChanges.observe(viewLifecycleOwner) {
            adapter?.notifyDataSetChanged()
        }

        bulletinViewModel.jalveDorStatus.removeObservers(viewLifecycleOwner)
        bulletinViewModel.jalveDorStatus.observe(viewLifecycleOwner) {
            adapter?.notifyDataSetChanged()
        }

        // setText fires the debounced textChanges stream below, so the keyword reaches
        // setSearchQuery about 300 ms later.
        searchViewModel.keyword.observe(viewLifecycleOwner) {
            binding.etSearch.setText(it)
        }

        binding.SwipeToRefresh.setOnRefreshListener {
            refreshPopularBets()
        }

        binding.ivSearch.setOnClickListener {
            refreshPopularBets()
        }

        binding.tvSearch.setOnClickListener {
            refreshPopularBets()
        }

        binding.etSearch.setOnTouchListener(ClearIconTouchListener(binding.etSearch, this))

        // skipInitialValue drops the text present at subscribe time, and debounce waits for a 300
        // ms pause. Typing "abc" quickly therefore gives one call with "abc". RxJava's debounce
        // emits on its computation scheduler, so setSearchQuery runs off the main thread here, and
        // it only uses postValue, which LiveData accepts from any thread.
        binding.etSearch.textChanges()
            .skipInitialValue()
            .map { it.toString() }
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribe { text ->
                setSearchQuery(text)
            }

        // Returning true consumes the search action; any other action returns false and gets the
        // default handling.
        binding.etSearch.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setSearchQuery(textView.text.toString())
                textView.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.bulletinButton.setState(BulletinButtonState.Active)

        // With this fragment as the listener, the no-data view's button runs onRetryClicked above.
        binding.EmptyStatePopularBetsNoData.setActionListener(this)

        // This retry clears an active search, shows the list again and reloads the current tab
        // without calling updateCurrentTab.
        binding.EmptyStatePopularBetsNoDataSearch.setActionListener(object : BulletinEventListener {
            override fun onRetryClicked(isPullToRefresh: Boolean) {
                if (isSearching) {
                    clearSearch()
                }
                showResults()
                loadPopularBets()
            }
        })

        // Taps within 500 ms of the last handled tap are ignored.
        binding.bulletinButton.setOnDebouncedClickListener(500L) {
            bulletinViewModel.openBulletin()
        }

        // The sport tabs load first.
        viewModel.popularBets()
    }

    /**
     * An item matches only on its id, its first market's marketId and that market's first odd's
     * outComeNo. For matchId 5, marketId 10 and outcomeNo 1, an item whose first market is 10 but
     * whose first odd has outComeNo 2 is not found. The method returns -1 when the adapter is null
     * or nothing matches.
     */
    fun findBulletinIndex(matchId: Int, outcomeNo: Int, marketId: Long): Int {
        return (
            adapter?.items
                ?.let { items ->
                    items.firstOrNull {
                        it.id == matchId &&
                            it.marketList.firstOrNull()?.marketId == marketId &&
                            it.marketList
                                .firstOrNull()
                                ?.odds
                                ?.firstOrNull()
                                ?.outComeNo == outcomeNo
                    }?.let(items::indexOf)
                }
            ) ?: -1
    }

    fun setSearchQuery(query: String?) {
        // isSearching is true only for a non-null, non-empty query.
        isSearching = !query.isNullOrEmpty()
        // A null query becomes "". isSearching stays false for an empty query.
        val normalizedQuery = query?.lowercase(Locale.getDefault()) ?: ""
        viewModel.searchQuery.postValue(normalizedQuery)
    }

    fun loadPopularBets() {
        val selectedTab = tabs[selectedTabIndex]
        // The sub-filter is looked up on the selected tab, so selectedSubFilterIndex is read
        // relative to that tab's list.
        val selectedSubfilter = selectedTab.subFilters?.getOrNull(selectedSubFilterIndex)

        viewModel.load(
            tabId = selectedTab.id,
            sgMarketId = selectedSubfilter?.sgMarketId,
            specialOddsValue = selectedSubfilter?.specialOddsValue
        )
    }

    fun updateItems(
        bulletins: List<BulletinItem>,
        isSearching: Boolean
    ) {
        // Empty input never reaches the adapter, so the previous rows stay in it behind the empty
        // state.
        if (bulletins.isEmpty()) {
            // When searching this shows the NoDataSearch view. When not searching it shows the
            // NoData view with its reason and advice text.
            showEmptyState(isSearching, true)
            return
        }
        showResults()
        // With no adapter yet, the results area is shown but no rows are set.
        adapter?.let {
            it.items.clear()
            it.items.addAll(bulletins)
            it.notifyDataSetChanged()
        }
    }

    fun showResults() {
        binding.EmptyStatePopularBetsNoDataSearch.visibility = View.GONE
        binding.EmptyStatePopularBetsNoData.visibility = View.GONE
        binding.clInactiveSearchTabContainer.visibility = View.VISIBLE
        binding.SwipeToRefresh.visibility = View.VISIBLE
    }

    /**
     * If visible is true, only the search empty view is shown and the no-data view keeps its
     * current visibility. Every call hides SwipeToRefresh. updateItems always passes true for
     * noData.
     */
    fun showEmptyState(visible: Boolean, noData: Boolean) {
        binding.run {
            if (visible) {
                EmptyStatePopularBetsNoDataSearch.visibility = View.VISIBLE
            } else {
                EmptyStatePopularBetsNoData.visibility = View.VISIBLE
                if (noData) {
                    EmptyStatePopularBetsNoData.setReason(2131952330)
                    EmptyStatePopularBetsNoData.setAdvice(2131952329)
                }
                EmptyStatePopularBetsNoDataSearch.visibility = View.GONE
            }

            SwipeToRefresh.visibility = View.GONE
        }
    }

    /**
     * Clearing the text also emits through the debounced watcher. After 300 ms that calls
     * setSearchQuery with "", which keeps isSearching false.
     */
    fun clearSearch() {
        binding.etSearch.text?.clear()
        // Clearing swaps the active search container for the inactive one.
        binding.clActiveSearchTabContainer.visibility = View.GONE
        binding.clInactiveSearchTabContainer.visibility = View.VISIBLE
        isSearching = false
    }

    // The empty-state retry's names: the view model, the binding and the list's reload steps.
    fun socialViewModel(): SocialBetsViewModel = viewModel
    fun binding(): FragmentPopularBetsBinding = binding
    /** Back to the full, unsearched list. */
    fun resetPaging() {
        isSearching = false
        items.clear()
    }
    fun setupRecycler() = showResults()
    /**
     * This is the same updateCurrentTab call that refreshPopularBets makes, but it does not start
     * a load.
     */
    fun observeBets() = viewModel.updateCurrentTab(tabs[selectedTabIndex], selectedSubFilterIndex)
    fun fetchBets() = loadPopularBets()
}
