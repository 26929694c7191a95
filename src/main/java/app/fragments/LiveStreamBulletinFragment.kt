/*
 * Shows a live bulletin screen with a football tab, a basketball tab, a list of live events and an
 * optional banner row at the top. onViewCreated wires up the toolbar, the two tabs, the list and
 * the observers. Event-type counts from the view model choose the tab and set its badges. Each
 * bulletin response is filled in with league data, sorted, given the banner row and handed to the
 * list adapter. Refreshes come from a swipe, a cancelled coupon or the app timer, which
 * scheduleRefresh sets one minute ahead each time; a timer expiry while the screen is not resumed
 * waits in isRequiredRefresh until onResume.
 */
package app.fragments

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewholder.BulletinAdapter
import analytics.sendCustomEvent
import app.binding.LiveStreamBulletinBinding
import extensions.disableNestedScrolling
import app.profile.payment.IbanFragment
import app.ui.ActionCallback
import app.ui.LiveStreamHolder
import bulletin.BulletinViewModel
import bulletin.views.ToolbarHost
import bulletin.views.ToolbarView
import callbacks.TransportListener
import com.google.android.material.tabs.TabLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.app_timer.ExpiredEventType
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer
import com.oblelia.oblelia_mobile_android.vo.app_timer.ILiveStreamRefreshListener
import com.oblelia.oblelia_mobile_android.vo.app_timer.LiveStreamEvent
import com.oblelia.oblelia_mobile_android.vo.banner.BannerContent
import com.oblelia.oblelia_mobile_android.vo.banner.BannerResponse
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.widgets.LiveStreamTab
import com.oblelia.oblelia_mobile_android.widgets.LogoutView
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar
import decoration.BulletinHeaderDecoration
import destinations.EmptyActionFragment
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ActivityHelper
import listeners.BulletinEventListener
import app.image.AppUtils.Companion.liveDataWithTimeout
import login.viewmodel.LoginViewModel
import tabs.navigation.FragmentTransactionType
import tabs.navigation.TabNavigator
import app.prefs.PreferencesStore

class LiveStreamBulletinFragment : BaseFragment<LiveStreamBulletinBinding>(),
    ToolbarHost, BulletinEventListener, TabLayout.OnTabSelectedListener,
    ILiveStreamRefreshListener, TransportListener, ActionCallback {

    /**
     * Read in onResume, where it is cast to PreferencesStore to check for a token.
     */
    lateinit var sharedPref: app.prefs.SharedPrefs
    lateinit var navManager: TabNavigator
    /**
     * Holds the LiveStream refresh event: onViewCreated and scheduleRefresh set it, onDestroyView
     * removes it, and its expiry calls needToUpdateForExpiredEvents.
     */
    lateinit var appTimer: IAppTimer

    /**
     * Both view model delegates below use it, so it must be assigned before onViewCreated first
     * reads either view model.
     */
    lateinit var vMFactory: ViewModelProvider.Factory
    /**
     * 0 means football and 1 means basketball; openLeagueDeepLink picks its analytics label and
     * link from this value.
     */
    private var selectedTabIndex: Int = 0

    /**
     * Scoped to the activity, so its cancelCouponLiveData is shared with the activity's other
     * screens; the bulletin view model below belongs to this fragment alone.
     */
    private val loginViewModel by activityViewModels<LoginViewModel> { vMFactory }
    private val viewModel by viewModels<BulletinViewModel> { vMFactory }

    /**
     * Looked up among the activity's views, not this fragment's, on first access and then reused.
     */
    private val toolbarFragment by lazy {
        requireActivity().findViewById<FragmentToolbar>(R.id.fm_toolbar_fragment_liveStream)
    }

    private val logoutView by lazy {
        requireActivity().findViewById<LogoutView>(R.id.fm_logoutView_liveStream)
    }

    /**
     * Starts empty; rows arrive only through submitList in handleBulletinResponse.
     */
    private val listAdapter by lazy { BulletinAdapter(ArrayList(), app.eventdetail.odds.FunctionRouter(1, this, LiveStreamBulletinFragment::class.java, "onItemClick", "onItemClick(I)V", 0, 2)) }
    /**
     * Set when a timer refresh arrives while the fragment is not resumed, so that onResume runs
     * it; scheduleRefresh clears it.
     */
    private var isRequiredRefresh = false

    /**
     * Built at construction, which also creates listAdapter; its headers are reset when the view
     * is created and on every successful response.
     */
    private val headerDecor = BulletinHeaderDecoration(listAdapter)
    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so each view lifetime adds it
     * once.
     */
    private val adapterRegisterDataObserver by lazy { BulletinDataObserver(this) }
    val toolbar: ToolbarView
        get() = toolbarFragment

    override fun isNotSpecialFragment(): Boolean
        = false

    override fun onOpened() {
        ActivityHelper.openLoginObserver(requireActivity())
    }

    /**
     * Only a BaseActivity host shows the login sheet; with any other host nothing happens.
     */
    override fun onClosed() {
        (requireActivity() as? BaseActivity<*>)?.showLoginSheet()
    }

    /**
     * Sends an analytics event labelled football when selectedTabIndex is 0 and basketball
     * otherwise. It then puts the matching bulletin link and the from_deep_link flag on the host's
     * intent before asking it to open the bulletin. The host must be a MainActivity or the cast
     * throws.
     */
    fun openLeagueDeepLink(isSuccessfulCoupon: Boolean) {
        val eventType = if (selectedTabIndex == 0) AnalyticsLabel.LABEL_FOOTBALL else AnalyticsLabel.LABEL_BASKETBALL
        requireContext().sendCustomEvent(
            arrayListOf(AnalyticsLabel.CATEGORY_LISTING_PAGE, AnalyticsLabel.CATEGORY_LIVE_STREAM),
            AnalyticsLabel.EVENT_SHOW_TABS,
            eventType
        )

        (activity as MainActivity).apply {
            intent.putExtra("from_deep_link", true)
            intent.data = Uri.parse(if (eventType == AnalyticsLabel.LABEL_FOOTBALL) "exampleapp://bulten/futbol" else "exampleapp://bulten/basketbol")
            openBulletinDeepLink(0L)
        }
    }

    /**
     * Highlights the tapped tab first, then asks the view model for that tab's event type; any tab
     * other than the football one counts as basketball and gives index 1.
     */
    private fun onLiveStreamTabClick(tab: LiveStreamTab) {
        selectTab(tab)
        val eventType = if (tab == binding.liveStreamFootball) BulletinEventType.football else BulletinEventType.basketball
        viewModel.selectEventType(eventType.eventTypeId)
        selectedTabIndex = if (eventType.eventTypeId == BulletinEventType.football.eventTypeId) 0 else 1
    }

    /**
     * This handler and onActionClick do nothing when navigationManager is null.
     */
    override fun onRetry() {
        navigationManager?.replaceFragment(IbanFragment(), FragmentTransactionType.Replace)
    }

    override fun onActionClick() {
        navigationManager?.replaceFragment(EmptyActionFragment(), FragmentTransactionType.Replace)
    }

    override fun onPrimaryAction() {}

    override fun onSecondaryAction() {}

    /**
     * Inflated without attaching to the container; the fragment machinery adds the view.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LiveStreamBulletinBinding = LiveStreamBulletinBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The due time is (current time + REFRESH_PER_MIN) / 1000, so a current time of 5_000
        // gives 65; this first event starts the once-a-minute refresh cycle.
        appTimer.setNextEvent(LiveStreamEvent((appTimer.getCurrentTime() + REFRESH_PER_MIN) / 1000, this, ExpiredEventType.LiveStream))
        logoutView.setClickListener(this)

        val hostActivity = activity
        // The toolbar is set to report back to this fragment before setupViews runs.
        toolbarFragment.apply {
            updateTitle(getString(R.string.live_bulletin))
            toolbarListener = this@LiveStreamBulletinFragment
            this.hostActivity = hostActivity
            elevation = 0f
            setupViews()
        }

        viewModel.initLiveStream()

        listAdapter.registerAdapterDataObserver(adapterRegisterDataObserver)

        // The tab controller must exist before the observers below are registered, because
        // handleEventTypes reads its current tab and calls selectTab, which uses it.
        val onTabClick: (LiveStreamTab) -> Unit = ::onLiveStreamTabClick
        val tabList = arrayListOf(binding.liveStreamFootball, binding.liveStreamBasketball)
        liveStreamTabController = LiveStreamHolder().apply {
            tabs = tabList
            tabList.forEach { tab -> tab.setOnClickListener { onTabClick(tab) } }
        }

        binding.apply {
            liveStreamDisplay.apply {
                setHasFixedSize(false)
                itemAnimator = null
                disableNestedScrolling()
                addItemDecoration(headerDecor)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = listAdapter
            }
            // A pull to refresh takes the same path as a timer refresh, so it also moves the next
            // timer event a minute later.
            swipeRefreshLayout.setOnRefreshListener {
                scheduleRefresh()
            }
        }

        headerDecor.resetHeaders()

        // Collected only while the view is at least started; the loading flag drives the swipe
        // spinner.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.loadingState.collect { isLoading -> binding.swipeRefreshLayout.isRefreshing = isLoading }
        }

        // Each emission is a banner and resource pair, split apart and passed on unchanged.
        viewModel.liveBulletinLiveData.liveDataWithTimeout(lifecycleScope, 1000L)
            .observe(viewLifecycleOwner) { (banner, resource) -> handleBulletinResponse(banner, resource) }
        viewModel.eventTypesLiveData.observe(viewLifecycleOwner) { handleEventTypes(it) }
        // A cancelled coupon triggers a refresh; the emitted value itself is ignored.
        loginViewModel.cancelCouponLiveData.observe(viewLifecycleOwner) { scheduleRefresh() }

        binding.emptyState.setActionClickListener(this)
    }

    /**
     * Acts only on a successful, non-empty list of event types; any other resource leaves the tabs
     * as they are. The tab kept is the current one, or football when none is selected yet.
     */
    private fun handleEventTypes(item: Resource<Any>?) {
        if (item?.status == Status.SUCCESS && item.data != null && (item.data as List<EventType>).isNotEmpty()) {
            val eventTypeFootball = (item.data as List<EventType>).firstOrNull { it.id == BulletinEventType.football.eventTypeId }
            val eventTypeBasketball = (item.data as List<EventType>).firstOrNull { it.id == BulletinEventType.basketball.eventTypeId }

            val countLiveEventFootball = eventTypeFootball?.count ?: 0
            val countLiveEventBasketball = eventTypeBasketball?.count ?: 0
            var selectableTab = liveStreamTabController.currentSelectedTab ?: binding.liveStreamFootball
            // On the first load, open basketball when only basketball has live events
            if (countLiveEventFootball == 0 && countLiveEventBasketball != 0 && initialTabChange) {
                selectableTab = binding.liveStreamBasketball
            }

            // A badge is set only for event types in the list, so a missing type keeps its
            // previous badge.
            eventTypeFootball?.let { event -> binding.liveStreamFootball.setBadge(event.count) }
            eventTypeBasketball?.let { event -> binding.liveStreamBasketball.setBadge(event.count) }

            selectTab(selectableTab)
            selectedTabIndex = if (selectableTab == binding.liveStreamBasketball) 1 else 0
            // From here on the basketball switch above no longer applies, so later loads with no
            // football events stay on the current tab.
            initialTabChange = false

            // Only the basketball choice reaches the view model here; when football is kept, no
            // event type is selected.
            if (selectableTab == binding.liveStreamBasketball) {
                eventTypeBasketball?.let {
                    viewModel.selectEventType(it.id)
                }
            }
        }
    }

    /**
     * Only SUCCESS with data and ERROR are handled; any other status changes nothing on screen.
     */
    private fun handleBulletinResponse(banner: BannerResponse?, item: Resource<Any>?) {
        if (item?.status == Status.SUCCESS && item.data != null) {
            headerDecor.resetHeaders()
            val bulletinResponse = item.data as BulletinResponse

            // League data is keyed by the league id as a string. An event whose league is missing
            // gets empty names and priority 0, and its flag URL is filled from the league only
            // when the event has none and the league has a country code.
            bulletinResponse.events.forEach { event ->
                val league = bulletinResponse.leagueData[event.leagueId.toString()]
                event.leagueName = league?.name ?: ""
                event.countryName = league?.countryName ?: ""
                event.leaguePriority = league?.priority ?: 0
                if (league?.countryCode != null && event.flagUrl.isEmpty()) {
                    event.flagUrl = AppUtils.getCountryFlagUrl(league)
                }
            }

            // Sorted by league priority, then by event time, so events with priority 0 or no
            // league come first.
            val sortedEvents = bulletinResponse.events
                .sortedWith(compareBy<BulletinItem>({ it.leaguePriority }, { it.eventDateMillis }))
                .toMutableList()

            // Consecutive events of the same league on the same day share one group
            val leagueGroups = mutableListOf<LeagueGroup>()
            // An event joins the last group only if it has the same league id and falls on the
            // same calendar day, in the device's time zone, as that group's start. For example,
            // league 7 at 10:00 and 22:00 on one day share a group, while league 7 the next
            // morning opens a new one.
            sortedEvents.forEach { item ->
                if (leagueGroups.isEmpty()) {
                    leagueGroups.add(LeagueGroup(item.eventDateMillis, item.leagueId, arrayListOf(item)))
                } else {
                    val dateCompare = leagueGroups.lastOrNull()?.startDate ?: 0L
                    val eventDate = item.eventDateMillis
                    val cal1 = Calendar.getInstance()
                    val cal2 = Calendar.getInstance()
                    cal1.timeInMillis = dateCompare
                    cal2.timeInMillis = eventDate
                    val sameDay = cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
                    if (leagueGroups.last().league == item.leagueId && sameDay) {
                        leagueGroups.last().list.add(item)
                    } else {
                        leagueGroups.add(LeagueGroup(item.eventDate, item.leagueId, arrayListOf(item)))
                    }
                }
            }

            // Adding the groups in order gives back the events in their sorted order.
            val bulletinLiveStreamList = mutableListOf<BulletinItem>()
            leagueGroups.forEach {
                bulletinLiveStreamList.addAll(it.list)
            }

            // Banner header goes first
            banner?.let {
                // The banner row goes at index 0 with league name "bh" (the list adapter's banner
                // row, its image in flagUrl). contents must hold at least one BannerContent, because
                // the first one supplies the image.
                bulletinLiveStreamList.add(
                    0,
                    BulletinItem().copy(leagueName = "bh", flagUrl = (it.contents[0] as BannerContent).image)
                ) }

            // After the adapter applies the new list, the display scrolls back to the first row,
            // which is the banner when there is one.
            lifecycleScope.launch(Dispatchers.Main) {
                listAdapter.submitList(bulletinLiveStreamList) {
                    binding.liveStreamDisplay.scrollToPosition(0)
                }
            }
            // The empty state follows the response's events only, so a banner alone still shows
            // it.
            binding.emptyState.visibility = if ((item.data as BulletinResponse).events.isEmpty()) View.VISIBLE else View.GONE
            binding.contentLayout.visibility = if (item.status != Status.SUCCESS) View.GONE else View.VISIBLE
            hideLoading()
            // The refresh spinner is cleared only once the fragment is resumed.
            lifecycleScope.launchWhenResumed {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        } else if (item?.status == Status.ERROR) {
            binding.swipeRefreshLayout.isRefreshing = false
            snackbarHelper.apply {
                // The snackbar anchors on the MainActivity's scrollable view when the host is a
                // MainActivity. It shows the message, or empty text when there is none, and is
                // tied to a BaseFragment parent if there is one, else to this fragment.
                showSnackbar((activity as? MainActivity)?.binding?.listenableScrollable, item.message.orEmpty(), false, true, parentFragment as? BaseFragment<*> ?: this@LiveStreamBulletinFragment)
            }
            hideLoading()
        }
    }

    private lateinit var liveStreamTabController: LiveStreamHolder
    private var initialTabChange = true

    /**
     * Deselects every controller tab, styles the given one with a bold dot and an orange
     * background, and records it as the current tab that handleEventTypes later keeps.
     */
    private fun selectTab(tab: LiveStreamTab) {
        val controller = liveStreamTabController
        val topcornerRadius = 20f.takeIf { tab == binding.liveStreamBasketball } ?: 0f
        val bottomcornerRadius = 20f.takeIf { tab == binding.liveStreamFootball } ?: 0f

        controller.tabs.forEach { it.deSelect() }

        tab.binding.lsbDot.setTypeface(null, Typeface.BOLD)
        val color = ContextCompat.getColor(tab.context, R.color.bets_orange)
        tab.background = GradientDrawable().apply {
            setColor(color)
            shape = GradientDrawable.RECTANGLE
            // GradientDrawable reads these values as x/y radius pairs for the top-left, top-right,
            // bottom-right and bottom-left corners. So basketball gets a radius of 20 on its
            // top-left corner, football gets 20 on its top-right, and the bottom corners stay
            // square.
            cornerRadii = floatArrayOf(topcornerRadius, topcornerRadius, bottomcornerRadius, bottomcornerRadius, 0f, 0f, 0f, 0f)
        }

        controller.currentSelectedTab = tab
    }

    /**
     * Always reports true to the timer.
     */
    override fun checkNewEvents(removeCallBack: (Boolean) -> Unit) {
        removeCallBack(true)
    }

    /**
     * Refreshes at once when resumed; otherwise it only marks the refresh so that onResume runs
     * it.
     */
    override fun needToUpdateForExpiredEvents(time: Long) {
        if (isResumed) {
            scheduleRefresh()
        } else isRequiredRefresh = true
    }

    /**
     * Pairs with onViewCreated: the timer is told about the LiveStream event type, and the data
     * observer registered there is removed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        appTimer.removeLastEventIfListIsEmpty(ExpiredEventType.LiveStream)
        listAdapter.unregisterAdapterDataObserver(adapterRegisterDataObserver)
    }

    override fun onResume() {
        super.onResume()
        // A refresh deferred by needToUpdateForExpiredEvents runs here.
        if (isRequiredRefresh) scheduleRefresh()
        // Without a stored token, the screen title goes on the MainActivity's top bar.
        if ((sharedPref as PreferencesStore).getToken() == null) {
            val mainActivity = activity as MainActivity
            mainActivity.binding.topBar.setTitle(getString(R.string.live_bulletin))
        }
    }

    /**
     * The TabLayout position is used as an index into the loaded event types; a missing list or an
     * out-of-range position selects -1.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        val eventTypes = viewModel.eventTypesLiveData.value?.data as List<EventType>?
        viewModel.selectEventType((eventTypes?.getOrNull(tab.position))?.id ?: -1)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onRefreshed() {
    }

    /**
     * Giving selectedEventTypeLiveData its own value makes LiveData notify its observers again
     * even though nothing changed. refreshLiveData is then set to true, the timer is set a minute
     * ahead and any deferred refresh is cleared. LiveData's value setter must run on the main
     * thread.
     */
    private fun scheduleRefresh() {
        viewModel.apply {
            selectedEventTypeLiveData.value = selectedEventTypeLiveData.value
            refreshLiveData.value = true
        }
        appTimer.setNextEvent(LiveStreamEvent((appTimer.getCurrentTime() + REFRESH_PER_MIN) / 1000, this, ExpiredEventType.LiveStream))
        isRequiredRefresh = false
    }

    /**
     * These functions forward to the private handlers, casting the resource to Resource<Any>.
     */
    companion object {
        /** The banner-and-resource pair handed in by a dispatcher, for the given screen. */
        @Suppress("UNCHECKED_CAST")
        fun handleBulletinResponse(fragment: LiveStreamBulletinFragment, banner: BannerResponse?, item: Resource<*>?) =
            fragment.handleBulletinResponse(banner, item as Resource<Any>?)

        /**
         * One minute in milliseconds, added to the current time for each timer due time.
         */
        private const val REFRESH_PER_MIN = 60000L
        private const val BANNER_TYPE = "live_stream"

        /** A stream tab's tap (FunctionRouter case 3). */
        fun onTabSelected(fragment: LiveStreamBulletinFragment, tab: LiveStreamTab) = fragment.onLiveStreamTabClick(tab)

        /** The event type counts' observer (ResourceObserver kind 1) hands them in here. */
        @Suppress("UNCHECKED_CAST")
        fun handleEventTypes(fragment: LiveStreamBulletinFragment, resource: Resource<*>) =
            fragment.handleEventTypes(resource as Resource<Any>?)
    }

    /** The page's parts as its observers (ResourceObserver) read them. */
    @JvmName("getViewModelAlias")
    fun getViewModel(): BulletinViewModel = viewModel

    /**
     * These getters, with their alias JVM names, return the views found on first access; the first
     * call needs an attached activity.
     */
    @JvmName("getToolbarFragmentAlias")
    fun getToolbarFragment(): FragmentToolbar = toolbarFragment

    @JvmName("getLogoutViewAlias")
    fun getLogoutView(): LogoutView = logoutView

    /** Whether the page is on screen with its refresh cycle running (the main screen reloads it on return only then). */
    fun isPlaying(): Boolean = isResumed

    /** Fetches the selected event type's live events again and restarts the refresh timer. */
    fun reload() = scheduleRefresh()
}
