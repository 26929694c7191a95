/*
 * Hosts the my-bets tab strip over a non-swiping pager and keeps it in step with view models
 * scoped to the activity. An adapter must be passed in through setTabAdapter or setPagerAdapter
 * before setupViewPager or setupTabs connects it to the pager and the tab layout. From then on,
 * each tab selection goes to onTabSelected, which records moves to a neighbouring tab in the
 * shared tab history, restyles the titles and sends analytics. Filter changes from
 * CouponFilterViewModel go the other way, through updateSelectedTab to the adapter.
 */
package com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments

import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import binding.TabPagerBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.oblelia.data.util.StringResourceProvider
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.BaseFragment2
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsActionHandler
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.widgets.NoSwipePager
import app.common.utils.CommonUtils
import app.coupon.filter.BetsTabViewModel
import app.coupon.filter.CouponFilterType
import app.coupon.filter.CouponFilterViewModel
import app.coupon.filter.EvtaVioViewModel
import app.coupons2.CouponCategory
import app.coupons2.CouponPagerAdapter
import app.image.AppUtils.Companion.liveDataWithTimeout
import extensions.observeLiveData
import zennorio.FontTextViews
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionType
import androidx.viewbinding.ViewBinding
import app.holder2.ViewFinder

class MyCouponsTabsFragment : BaseFragment<TabPagerBinding>(), OnTabSelectedListener, FragmentNavigator {

    private val tabs: FontTextViews by lazy {
        FontTextViews()
    }
    
    /**
     * Position of the last selected tab; onTabSelected compares against it before overwriting it,
     * and setupViewPager makes its title bold.
     */
    private var activeTab = 0
    
    /**
     * Scoped to the activity, so its state outlives this fragment's view and is shared with any
     * fragment that requests it from the same activity.
     */
    private val betsTabViewModel: BetsTabViewModel by activityViewModels()
    
    /**
     * Created with the injected vmFactory on first access, so it must not be read before injection
     * has set vmFactory, or the lateinit read throws.
     */
    val evtaVioContainerViewModel: CouponFilterViewModel by activityViewModels { vmFactory }
    
    @Inject
    lateinit var stringResourceProvider: StringResourceProvider
    
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    
    /**
     * Stays null until setTabAdapter is called; setupViewPager and updateTabTitles read whatever
     * it holds at the time of the call.
     */
    private var tabAdapter: CouponPagerAdapter? = null
    
    companion object {
        /**
         * These positions match sendAnalyticsEvent, where position 1 sends the open label and
         * position 3 the long-term label.
         */
        const val TAB_ONGOING_POSITION = 1
        const val TAB_LONG_TERM_POSITION = 3
    }
    
    // Lifecycle methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Observe selected tab changes
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view lifecycle's scope, so the collector is cancelled when the view is
            // destroyed and a new one starts with each new view.
            evtaVioContainerViewModel.selectedTabFlow.collect {
                app.social.BulletinFlowCollector(this@MyCouponsTabsFragment, 21).emit(it)
                // A null filter stays null, and a filter missing from tabsFlow gives -1 from
                // indexOf; updateSelectedTab ignores both.
                updateSelectedTab(it?.let { filter -> evtaVioContainerViewModel.tabsFlow.value.indexOf(filter) })
            }
        }
        
        // Observe refresh triggers
        betsTabViewModel.refreshTrigger.liveDataWithTimeout(
            betsTabViewModel.viewModelScope,
            100L
        ).observeLiveData(viewLifecycleOwner, EventDetailsActionHandler(this, 3))
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen resets the filter to IDDAA.
        evtaVioContainerViewModel.selectTab(CouponFilterType.IDDAA)
    }
    
    override fun onTabSelected(tab: Tab) {
        val position = tab.position
        
        // Track tab history
        val currentFilter = EvtaVioViewModel.dateFilter
        val currentSort = EvtaVioViewModel.sortingFilter
        
        // Only a move to a neighbouring tab is recorded: a move from 1 to 2 is recorded, a move
        // from 0 to 3 is not.
        if (abs(activeTab - position) == 1) {
            // When there is no history yet, a new empty map is started.
            val record = betsTabViewModel.tabHistory.value ?: mutableMapOf()
            // Combines the two filter hashes, with null counting as 0: when both are null the key
            // is 0, and hashes 2 and 5 give 31*2+5 = 67.
            val hashKey = 31 * (currentFilter?.hashCode() ?: 0) + (currentSort?.hashCode() ?: 0)

            // position must be a valid index into CouponCategory.values(), or this line throws.
            record[CouponCategory.values()[position].name] = hashKey
            betsTabViewModel.tabHistory.value = record
        }
        
        // Update UI and analytics
        if (isAdded) {
            // Skipped when the fragment is not added, because requireContext in sendAnalyticsEvent
            // would then throw.
            updateTabTitles(position)
            sendAnalyticsEvent(position)
        }
        
        // Updated last so that the neighbour check above compares against the previous tab.
        activeTab = position
    }
    
    override fun onTabReselected(tab: Tab) {
        // Sets the shared flag to true on each reselection; nothing here resets it.
        betsTabViewModel.reselected.value = true
    }
    
    override fun onTabUnselected(tab: Tab?) {
        // Do nothing
    }
    
    /**
     * Each lookup stores its id first, so the exception names the first required view that is
     * missing; the root view is cast to LinearLayout.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        val view = inflater.inflate(2131558597, group, false)
        var id = 2131362744
        val layout = ViewFinder.findView(2131362744, view) as TabLayout?
        if (layout != null) {
            id = 2131364677
            val pager = ViewFinder.findView(2131364677, view) as NoSwipePager?
            if (pager != null) {
                return TabPagerBinding(view as LinearLayout, layout, pager)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    
    // UI setup methods
    fun setupViewPager() {
        // Must run after setTabAdapter, or the pager is given no adapter; offscreenPageLimit 1
        // keeps one page on each side of the current one.
        binding.pager.apply {
            adapter = tabAdapter
            setDisableAnimation(true)
            offscreenPageLimit = 1
        }
        // The tabs are built from the adapter's pages, the listener is added next, and the
        // remembered tab is made bold last.
        binding.tabs.setupWithViewPager(binding.pager)
        binding.tabs.addOnTabSelectedListener(this)
        updateTabTitles(activeTab)
    }
    
    fun updateTabTitles(selectedIndex: Int) {
        // Every tab is first reset to the regular style and then the selected one is made bold, so
        // only one title ends up bold; an index out of range leaves all titles regular, because
        // getTabAt returns null.
        for (i in 0 until binding.tabs.getTabCount()) {
            val tab = binding.tabs.getTabAt(i)
            tab?.setCustomView(null)
            tab?.setCustomView(FontTextViews.createRegularItemView(binding.tabs.getContext(), tabAdapter?.getPageTitle(i)?.toString()))
        }
        val selectedTab = binding.tabs.getTabAt(selectedIndex)
        selectedTab?.setCustomView(null)
        selectedTab?.setCustomView(FontTextViews.createBoldItemView(binding.tabs.getContext(), tabAdapter?.getPageTitle(selectedIndex)?.toString()))
    }
    
    fun setTabAdapter(adapter: CouponPagerAdapter) {
        this.tabAdapter = adapter
    }
    
    private fun updateSelectedTab(tabPosition: Int?) {
        if (tabAdapter != null) {
            // Mapping null to -1 lets a single check discard both a missing filter and a failed
            // indexOf lookup.
            val newSelectedTab = tabPosition ?: -1
            // The adapter is refreshed only on a real change: with playedCount 0, position 2 is
            // stored and the adapter refreshed, and a second 2 does nothing.
            if (tabAdapter?.playedCount != newSelectedTab && newSelectedTab != -1) {
                tabAdapter?.playedCount = newSelectedTab
                tabAdapter?.notifyDataSetChanged()
            }
        }
    }
    
    // Analytics tracking
    private fun sendAnalyticsEvent(position: Int) {
        val context = requireContext()
        val application = context.applicationContext as ObleliaApplication
        // Positions 0 to 4 share the account, my-bets and IDDAA category path and differ only in
        // their label; any other position sends nothing.
        when (position) {
            0 -> {
                AnalyticsEvents.sendCustomEvent(
                    context,
                    listOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.MY_BETS,
                        AnalyticsLabel.CATEGORY_IDDAA
                    ),
                    AnalyticsLabel.ACTION_SHOW_TABS,
                    AnalyticsLabel.LABEL_ALL
                )
            }
            1 -> {
                AnalyticsEvents.sendCustomEvent(
                    context,
                    listOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.MY_BETS,
                        AnalyticsLabel.CATEGORY_IDDAA
                    ),
                    AnalyticsLabel.ACTION_SHOW_TABS,
                    AnalyticsLabel.LABEL_OPEN
                )
            }
            2 -> {
                AnalyticsEvents.sendCustomEvent(
                    context,
                    listOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.MY_BETS,
                        AnalyticsLabel.CATEGORY_IDDAA
                    ),
                    AnalyticsLabel.ACTION_SHOW_TABS,
                    AnalyticsLabel.LABEL_WINNER
                )
            }
            3 -> {
                AnalyticsEvents.sendCustomEvent(
                    context,
                    listOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.MY_BETS,
                        AnalyticsLabel.CATEGORY_IDDAA
                    ),
                    AnalyticsLabel.ACTION_SHOW_TABS,
                    AnalyticsLabel.LABEL_LONG_TERM
                )
            }
            4 -> {
                AnalyticsEvents.sendCustomEvent(
                    context,
                    listOf(
                        AnalyticsLabel.ACCOUNT,
                        AnalyticsLabel.MY_BETS,
                        AnalyticsLabel.CATEGORY_IDDAA
                    ),
                    AnalyticsLabel.ACTION_SHOW_TABS,
                    AnalyticsLabel.LABEL_SAVED
                )
            }
        }
    }
    
    // Navigation methods
    override fun forwardTransaction(
        target: BaseFragment2,
        transactionType: FragmentTransactionType
    ) {
        // Does nothing when no navigation manager is set.
        navigationManager?.forwardTransaction(target, transactionType)
    }
    
    override fun forwardTransactionWithFlag(
        target: BaseFragment2,
        transactionType: FragmentTransactionType,
        withFlag: Boolean
    ) {
        // The transaction runs through CommonUtils only when a navigation manager exists.
        navigationManager?.let {
            CommonUtils.runTransaction(
                it,
                target,
                transactionType
            )
        }
    }
    
    override fun notifyTransactionResult(
        succeed: BaseFragment<*>?,
        transactionType: FragmentTransactionType?
    ) {
        // Either argument may be null when it is passed on.
        CommonUtils.validateTransaction(succeed, transactionType)
    }

    /** The tabs of the sports-bet family, as the filter list's collector hands them over. */
    fun setPagerAdapter(adapter: CouponPagerAdapter) {
        setTabAdapter(adapter)
    }

    /** Puts the adapter on the pager and builds the tab titles. */
    fun setupTabs() = setupViewPager()

    /** Selects the tab at [index] (the main screen opens a given rewards tab). */
    fun selectTab(index: Int) {
        // An index with no tab is ignored; once setupViewPager has registered the listener,
        // selecting a tab fires onTabSelected, or onTabReselected if that tab is already selected.
        binding.tabs.getTabAt(index)?.select()
    }
}
