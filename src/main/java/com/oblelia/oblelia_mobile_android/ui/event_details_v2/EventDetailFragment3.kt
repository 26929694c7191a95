/*
 * Shows an event's betting markets in one RecyclerView and opens the authors' social sheet on
 * request. onViewCreated fetches the EventDetailViewModel scoped to the parent fragment and hooks
 * holder objects onto its bulletin and odd-group data and onto the activity-scoped coupons data.
 * It then wires the callbacks of the lazily built MarketGroupAdapter and seeds it from the current
 * bulletin item. Heavy list work runs through suspend helpers on Dispatchers.IO. showAuthors and
 * showSocialSheet share the one-shot shouldOpenSheet flag and read the view model's event, so both
 * need onViewCreated to have run first.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.jalvedor.JalveDorViewModel
import callbacks.DisplayTypeHolder
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import app.coupon.filter.CouponsViewModel
import app.eventdetail.odds.CouponItem
import app.eventdetail.odds.OddItem
import app.eventdetail.odds.OddsBundle
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarket
import app.binding.DoubleRecyclerBinding
import app.extensions.applyPadding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import eventbridge.EventDetailBetslipBridge
import app.eventdetail.odds.ToggleAction
import app.eventdetail.odds.FunctionRouter
import app.eventdetail.odds.MarketGroupAdapter
import tabs.navigation.FragmentTransactionType
import observers.OddsObserver
import app.actions.ProviderThunk
import javax.inject.Inject

class EventDetailFragment3 : BaseFragment<DoubleRecyclerBinding>() {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var bulletinAdapter: app.prefs.SharedPrefs
    @Inject
    lateinit var sharedPrefs: app.prefs.SharedPrefs

    lateinit var analyticsHelper: AnalyticsHelper
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onViewCreated. isCompetitionEvent and showSocialSheet read it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EventDetailViewModel
    /**
     * One-shot request flag: showAuthors sets it and showSocialSheet clears it before navigating,
     * so a further showSocialSheet call without a new request does nothing.
     */
    var shouldOpenSheet = false
    /**
     * Reset to 0 each time the social sheet is opened.
     */
    var currentPage = 0
    /** The market tab last selected (the tab row skips analytics and reloads on the same tab). */
    var lastTabPosition = 0
    // Set when the authors tab is tapped, before the login check (TabClickHandler).
    var authorsRequested = false
    val commentsViewModel: JalveDorViewModel by activityViewModels()
    /**
     * Shared with the activity and built with the injected factory, so injection must finish
     * before this property is first read.
     */
    val couponsViewModel: CouponsViewModel by activityViewModels { viewModelFactory }
    /**
     * Created on first access and kept for the fragment's lifetime, so the same adapter instance
     * is reattached when the view is recreated.
     */
    val marketAdapter: MarketGroupAdapter by lazy { ProviderThunk(this, 28)() as MarketGroupAdapter }
    val groupInfoCallback = DisplayTypeHolder(this, 18)
    val fragmentRef = EventDetailBetslipBridge(this)
    val commentsObserver = CzechLocaleHolder(this, 0)
    val resourceResource = CzechLocaleHolder(this, 1)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val parent = requireParentFragment()
        // Scoped to the parent fragment, so other children of the same parent that ask for
        // EventDetailViewModel the same way get this same instance.
        viewModel = ViewModelProvider(parent, viewModelFactory)[EventDetailViewModel::class]
        // Observers are tied to viewLifecycleOwner. They are removed when the view is destroyed
        // and registered again on the next onViewCreated, so deliveries are not doubled.
        viewModel.bulletinLiveData.observe(
            viewLifecycleOwner,
            resourceResource
        )
        // The same holder object observes both the bulletin data and the odd groups.
        viewModel.oddGroups.observe(viewLifecycleOwner, resourceResource)
        couponsViewModel.couponsLiveData.observe(
            viewLifecycleOwner,
            commentsObserver
        )

        // Callbacks are set before the adapter is attached to the list at the end of this method.
        marketAdapter.tabEventListenerListeners = groupInfoCallback
        marketAdapter.jalvedorBridge = fragmentRef
        marketAdapter.onMarketInfoButtonClick =
            FunctionRouter(
                1,
                this,
                EventDetailFragment3::class.java,
                "onMarketGroupInfoButtonClick",
                "onMarketGroupInfoButtonClick(Ljava/lang/String;)V",
                0,
                11
            )
        marketAdapter.onMarketOddChangeButtonClick = ToggleAction(
            2,
            this,
            EventDetailFragment3::class.java,
            "onMarketOddChangeButtonClick",
            "onMarketOddChangeButtonClick(ILjava/lang/String;)V",
            0,
            3
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val item = viewModel.getBulletinItem()
        // With no bulletin item yet, the adapter is attached with the live, started and analytics
        // settings it already holds, and it is not refreshed.
        if (item != null) {
            val adapter = marketAdapter
            adapter.isLive = item.isLiveEvent
            adapter.eventFlag = com.google.common.util.concurrent.CommonHelpers.hasStarted(item)
            adapter.analyticsName = item.analyticsName
            adapter.refresh()
        }
        binding.recyclerView.adapter = marketAdapter
        // The fragment is taken back out of the bridge to observe the selected odds. The cast
        // throws if the bridge holds any other type.
        val fragment = fragmentRef.fragment as EventDetailFragment3
        fragment.commentsViewModel.selectedOdds.observe(
            fragment.viewLifecycleOwner,
            OddsObserver(3, fragmentRef, fragment)
        )
    }

    // The authors button's names (TabClickHandler): the host screen, its stored session, and the
    // authors' sheet, opened at once.
    fun mainActivity(): MainActivity = getMainActivity()
    /**
     * Reads the host activity's stored preferences, so it throws the same way getMainActivity does
     * when there is no MainActivity host.
     */
    val sharedPref get() = getMainActivity().sharedPref
    fun showAuthors() {
        shouldOpenSheet = true
        showSocialSheet()
    }

    fun isCompetitionEvent(): Boolean {
        // Any missing link in the chain gives null, which is not equal to 2, so an unloaded event
        // counts as not a competition.
        return viewModel.eventLiveData.value?.data?.event?.competitionType == 2
    }

    fun showSocialSheet() {
        if (shouldOpenSheet) {
            shouldOpenSheet = false
            val event = viewModel.eventLiveData.value?.data?.event
            // Missing values fall back to defaults: id -1, date 0, type 1 and empty strings. With
            // no loaded event the sheet still opens, carrying EVENT_DETAIL_ID -1.
            val eventId = viewModel.eventId.value ?: -1
            val eventDate = event?.eventDate ?: 0L
            val name = event?.name ?: ""
            val eventTypeId = event?.eventTypeId ?: 1
            val homeTeamName = event?.homeTeamName ?: ""
            val awayTeamName = event?.awayTeamName ?: ""
            val leagueName = event?.leagueName ?: ""
            val countryName = event?.countryName ?: ""
            // Counts become flags: a null or zero count gives false, and a count of 3 gives true.
            val hasAuthorCoupons = (event?.authorCouponCount ?: 0) > 0
            val hasAuthorComments = (event?.authorCommentCount ?: 0) > 0
            val sheet = EventSocialHostFragment()
            // The argument keys are passed exactly as spelled here, so whatever reads these
            // arguments has to use the same strings.
            val bundle = Bundle()
            bundle.putInt("EVENT_DETAIL_ID", eventId)
            bundle.putLong("EVENT_DATE", eventDate)
            bundle.putString("EVENT_NAME", name)
            bundle.putString("EVENT_HOME_TEAM", homeTeamName)
            bundle.putString("EVENT_COUTNRY_NAME", countryName)
            bundle.putString("EVENT_AWAY_TEAM", awayTeamName)
            bundle.putString("EVENT_LEAGUE_NAME", leagueName)
            bundle.putInt("EVENT_TYPE_ID", eventTypeId)
            bundle.putBoolean("hac", hasAuthorCoupons)
            bundle.putBoolean("haco", hasAuthorComments)
            sheet.arguments = bundle
            // With no navigation manager the navigation is skipped, but the flag is already
            // cleared and the page counters below are still reset.
            getNavigator()?.navigate(sheet, FragmentTransactionType.Replace, true)
            currentPage = 0
            // Paging restarts, with the fragment's page index at 0 and the view model's at 1.
            viewModel.page = 1
        }
    }

    suspend fun processBulletinInBackground(
        totalHeight: BulletinResponse
    ) {
        // Suspends the caller until BulletinBackgroundTask finishes on the IO dispatcher, then
        // resumes on the caller's original context.
        withContext(Dispatchers.IO, BulletinBackgroundTask(this, totalHeight))
    }

    suspend fun processCommentsInBackground(
        totalHeight: List<*>,
        bulletinItem: Map<*, *>
    ) {
        // Runs CommentsBackgroundTask on the IO dispatcher with the list and map unchanged. The
        // caller suspends until it completes.
        withContext(Dispatchers.IO, CommentsBackgroundTask(this, totalHeight, bulletinItem))
    }

    /** Shows the given markets for the selected tab, worked out off the main thread. */
    suspend fun showMarkets(marketList: List<*>, marketData: Map<*, *>) = processCommentsInBackground(marketList, marketData)

    override fun onViewReady() {
        binding.recyclerView.applyPadding(InsetEdge.BOTTOM)
    }

    override fun updateBottomOffsetState() {
    }

    override fun getMainActivity(): MainActivity {
        // Throws if the fragment is detached or is hosted by any other activity type. The
        // navigation, login and preference paths here all rely on a MainActivity host.
        return activity as MainActivity
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): DoubleRecyclerBinding {
        // Inflated without attaching to the container. The root view itself must be a
        // RecyclerView, and it fills both fields of the binding.
        val view = inflater.inflate(2131558792, group, false)
            ?: throw NullPointerException("rootView")
        val recyclerView = view as RecyclerView
        return DoubleRecyclerBinding(recyclerView, recyclerView)
    }

    override fun isBulletinScreen(): Boolean = true

    /** A live change of the shown event: the market list is rebuilt from the view model. */
    fun handleBulletinResponse(response: BulletinResponse) {
        // The response argument is not read. Only refresh is called, and only while the fragment
        // is added, so updates that arrive after removal are dropped.
        if (isAdded) marketAdapter.refresh()
    }

    /** The same, as the bulletin's change collector names it. */
    fun updateEvent(response: BulletinResponse) = handleBulletinResponse(response)

    /** The screen's navigator (the host's navigation manager). */
    fun getNavigator() = navigationManager

    /** Shows the built rows: the first page's pre-selected odd goes on the slip, then the rows replace the list. */
    suspend fun switchMarket(event: BulletinItem?, markets: List<BulletinMarket>, rows: List<OddItem>, tabs: OddsBundle) =
        selectOddsAndSubmit(event, this, markets, rows.toMutableList(), tabs)

    /** The bet slip's view model. */
    fun jalvedorViewModel(): JalveDorViewModel = commentsViewModel
}
