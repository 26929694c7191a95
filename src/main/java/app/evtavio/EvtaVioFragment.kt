/*
 * Shows a user's pool coupons as a paged list with one tab per page item taken from
 * SolraVexViewModel. Tabs are built in a coroutine once the view exists, and each tab selection or
 * swipe-refresh passes that page's state string to loadBets. loadBets re-points the view model's
 * paging flow and re-observes it, and showContent fills the adapter or reveals the empty state.
 * selectTab sends analytics and restyles the tab views; it does not change which tab the TabLayout
 * has selected. Activity-scoped view models supply the event count for the empty-state action and
 * receive the SPOR_TOTO filter on resume.
 */
package app.evtavio

import app.analytics.sendCustomEvent
import app.jalvedor.JalveDorViewModel
import app.binding.EmptyStateBinding
import app.coupon.filter.CouponFilterType
import app.coupon.filter.CouponFilterViewModel
import app.listeners.BulletinEventListener
import app.extensions.setRefreshAction
import app.solravex.adapter.CouponAdapter
import app.solravex.viewmodel.SolraVexViewModel
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.BottomMargin
import com.oblelia.oblelia_mobile_android.util.EndMargin
import com.oblelia.oblelia_mobile_android.util.StartMargin
import com.oblelia.oblelia_mobile_android.util.SwitchableSpacingDecoration
import com.oblelia.oblelia_mobile_android.util.TopMargin
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponCountStates
import zennorio.FontTextViews
import javax.inject.Inject
import kotlinx.coroutines.launch
import android.content.Context
import androidx.paging.PagedList
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon

/**
 * Acts as its own tab listener and empty-state listener, so tab changes and empty-state buttons
 * arrive in the overrides below.
 */
class EvtaVioFragment : BaseFragment<EmptyStateBinding>(), TabLayout.OnTabSelectedListener,
    BulletinEventListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so each instance gets its own paging state and counts.
     */
    val viewModel: SolraVexViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so the selection, errors and event count it holds are shared with
     * other screens of that activity.
     */
    private val mainViewModel: JalveDorViewModel by activityViewModels { viewModelFactory }
    val evtaVioContainerViewModel: CouponFilterViewModel
            by activityViewModels { viewModelFactory }

    /**
     * Holds played, paid, lost and saved counts in that order, starting at four zeros; replaced
     * only when a non-null CouponCountStates arrives.
     */
    private val countList: MutableList<Int> = arrayListOf(0, 0, 0, 0)
    private val tabs by lazy { FontTextViews() }
    private val adapter by lazy {
        CouponAdapter()
    }
    /**
     * A single stored observer, so every call to loadBets attaches the same instance to the new
     * flow.
     */
    private val observer: Observer<Any?> = Observer { showContent(it) }

    companion object {
        /**
         * Tab positions that selectTab compares against to pick the listing analytics label.
         */
        const val TAB_SPOR_TOTO_ALL = 0
        const val TAB_SPOR_TOTO_SAVED = 3
    }

    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?) =
        EmptyStateBinding.inflate(inflater, root, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableToolbarTitleChange()
        // Routes the empty state's buttons to onEmptyStateAction.
        binding.emptyState.setActionListener(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // A pull on the swipe layout reloads the current page through swipeToRefresh.
        binding.recyclerView.setRefreshAction(binding.swipeRefresh, ::swipeToRefresh)
        binding.recyclerView.addItemDecoration(SwitchableSpacingDecoration(
            startMargin = StartMargin(resources.getDimension(R.dimen.fab_margin).toInt()),
            topMargin = TopMargin(resources.getDimension(R.dimen.default_small_height).toInt(), true),
            endMargin = EndMargin(resources.getDimension(R.dimen.fab_margin).toInt()),
            bottomMargin = BottomMargin(resources.getDimension(R.dimen.default_small_height).toInt())
        ))

        viewModel.cancelStatesLiveData.observe(viewLifecycleOwner) {
            updateCounts(it)
        }

        // The empty state's action button shows only while the shared view model reports at least
        // one event; a selection or error change re-checks it.
        mainViewModel.selectionLiveData.observe(viewLifecycleOwner) {
            binding.emptyState.setActionVisible(mainViewModel.getEventCount() > 0)
        }

        mainViewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.emptyState.setActionVisible(mainViewModel.getEventCount() > 0)
        }

        // Runs in the view's lifecycle scope, so the work is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getPageItems().forEach { item ->
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(item.name))
            }
            // The listener is added only after all tabs exist, so the TabLayout auto-selecting the
            // first added tab does not start a load.
            binding.tabLayout.addOnTabSelectedListener(this@EvtaVioFragment)
            // Styles and logs the stored page index, then loads it; swipeToRefresh reads the same
            // index, so both steps agree.
            selectTab(viewModel.findCurrentPageIndex())
            swipeToRefresh()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        showLoading()
        // A position with no page item loads an empty state string instead of failing.
        loadBets(viewModel.getPageItems()
            .getOrNull(tab.position)?.state.orEmpty())
        selectTab(tab.position)
    }

    override fun onEmptyStateAction(secondaryAction: Boolean) {
        // The secondary action opens the bulletin; the primary one opens popular social coupons.
        // Each sends its own analytics label first.
        if (secondaryAction) {
            requireContext().sendCustomEvent(
                arrayListOf(AnalyticsLabel.ACCOUNT,
                    AnalyticsLabel.MY_BETS,
                    AnalyticsLabel.SPOR_TOTO,
                    AnalyticsLabel.EMPTY_STATE),
                AnalyticsLabel.CLICKED_BUTTON,
                AnalyticsLabel.LABEL_RETURN_BULLETIN)
            (activity as MainActivity).openJalveDorByEventCount()
        } else {
            requireContext().sendCustomEvent(
                arrayListOf(AnalyticsLabel.ACCOUNT,
                    AnalyticsLabel.MY_BETS,
                    AnalyticsLabel.SPOR_TOTO,
                    AnalyticsLabel.EMPTY_STATE),
                AnalyticsLabel.CLICKED_BUTTON,
                AnalyticsLabel.LABEL_POPULAR_COUPONS)
            (activity as MainActivity).openSocialCouponsTab()
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the shared filter view model that this page is the active filter each time the
        // fragment resumes.
        evtaVioContainerViewModel.selectTab(CouponFilterType.SPOR_TOTO)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun usesBottomPadding(): Boolean {
        return true
    }

    override fun getRecyclerViews(): List<RecyclerView> {
        return listOf(binding.recyclerView)
    }

    override fun getMainActivity(): MainActivity {
        return activity as MainActivity
    }

    /**
     * For example, index 1 whose item state is "all" logs ALL; an index past the list or an
     * unknown state logs LABEL_EMPTY.
     */
    private fun selectTab(currentIndex: Int) {
        requireContext().sendCustomEvent(
            arrayListOf(AnalyticsLabel.ACCOUNT,
                AnalyticsLabel.MY_BETS,
                AnalyticsLabel.SPOR_TOTO),
            AnalyticsLabel.ACTION_SHOW_TABS,
            when (viewModel.getPageItems().getOrNull(currentIndex)?.state) {
                "played" -> AnalyticsLabel.LABEL_OPEN
                "all" -> AnalyticsLabel.ALL
                "paid" -> AnalyticsLabel.LABEL_WINNER
                "saved" -> AnalyticsLabel.LABEL_SAVED
                else -> AnalyticsLabel.LABEL_EMPTY
            }
        )

        // Every tab first gets a regular view, so a previously bold tab is reset before the
        // current one is made bold below.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = null
            tab?.customView = tabs.createRegularItemView(binding.tabLayout.context,
                viewModel.getPageItems().getOrNull(i)?.name.orEmpty())
        }

        val position: Int = currentIndex
        // Index 0 logs SPOR_TOTO_PLAY; every other index, including 3, logs
        // LABEL_SPOR_TOTO_RESULTS.
        when (position) {
            TAB_SPOR_TOTO_ALL -> requireContext().sendCustomEvent(
                arrayListOf(AnalyticsLabel.CATEGORY_LISTING_PAGE, AnalyticsLabel.CATEGORY_SPOR_TOTO),
                AnalyticsLabel.EVENT_SHOW_TABS,
                AnalyticsLabel.SPOR_TOTO_PLAY
            )
            TAB_SPOR_TOTO_SAVED -> requireContext().sendCustomEvent(
                arrayListOf(AnalyticsLabel.CATEGORY_LISTING_PAGE, AnalyticsLabel.CATEGORY_SPOR_TOTO),
                AnalyticsLabel.EVENT_SHOW_TABS,
                AnalyticsLabel.LABEL_SPOR_TOTO_RESULTS
            )
            else -> requireContext().sendCustomEvent(
                arrayListOf(AnalyticsLabel.CATEGORY_LISTING_PAGE, AnalyticsLabel.CATEGORY_SPOR_TOTO),
                AnalyticsLabel.EVENT_SHOW_TABS,
                AnalyticsLabel.LABEL_SPOR_TOTO_RESULTS
            )
        }

        // getTabAt returns null for an index outside the tab count, and then no tab is made bold.
        val items: TabLayout.Tab? = binding.tabLayout.getTabAt(currentIndex)
        items?.customView = null
        items?.customView = tabs.createBoldItemView(binding.tabLayout.context,
            viewModel.getPageItems().getOrNull(currentIndex)?.name.orEmpty())
    }

    fun prepareTabLayout() {
        // Makes the tab strip visible.
        binding.tabLayout.visibility = View.VISIBLE
    }

    /**
     * Public entry points for callers outside this fragment; they style and log a tab or load a
     * state without going through the tab listener.
     */
    fun selectPage(position: Int) = selectTab(position)

    fun applyTabState(state: String) = loadBets(state)

    /**
     * Order matters: the list and empty state are cleared, observers on the current flow are
     * removed, the key is changed, and only then is the new flow observed. This way only the new
     * state's pages reach showContent. Safe calls skip both observer steps when no flow is
     * returned.
     */
    private fun loadBets(state: String?) {
        binding.emptyState.visibility = View.GONE
        adapter.setItems(null)
        adapter.clearItems()
        viewModel.createPagingFlow()?.removeObservers(viewLifecycleOwner)
        viewModel.setPageFlowAndKey(null, state)
        viewModel.createPagingFlow()?.observe(viewLifecycleOwner, observer)
    }

    fun updateCounts(states: CouponCountStates?) {
        // A null update keeps the previous counts, so the list never shrinks below the last four
        // values.
        if (states != null) {
            countList.clear()
            countList.add(states.played)
            countList.add(states.paid)
            countList.add(states.lost)
            countList.add(states.saved)
        }

    }

    /**
     * Shows loading, then reloads the page the view model marks as current; it is also the first
     * load after the tabs are built.
     */
    private fun swipeToRefresh() {
        showLoading()
        loadBets(viewModel.getPageItems()
            .getOrNull(viewModel.findCurrentPageIndex())?.state.orEmpty())
    }

    /** A page of the pool coupons arrived: the list shows it, or the empty state when there is none. */
    @Suppress("UNCHECKED_CAST")
    private fun showContent(pagedList: Any?) {
        hideLoading()
        // Stops the swipe indicator whether the load came from a pull or a tab change.
        binding.swipeRefresh.isRefreshing = false
        adapter.setItems(pagedList as PagedList<Coupon>?)
        binding.emptyState.visibility = if (pagedList.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}

/** The tab views' builders, called on the page's instance. */
private fun FontTextViews.createRegularItemView(context: Context, text: String) = FontTextViews.createRegularItemView(context, text)

/**
 * Like the regular builder, it delegates to the companion function and ignores the instance.
 */
private fun FontTextViews.createBoldItemView(context: Context, text: String) = FontTextViews.createBoldItemView(context, text)
