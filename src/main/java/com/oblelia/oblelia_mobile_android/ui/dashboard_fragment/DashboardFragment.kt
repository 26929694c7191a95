/*
 * Drives the home dashboard: shortcut rows, a banner pager, a horizontal row of sport types and a
 * grid of events under three tabs. The tabs are live events, events and fixtures, at positions 0,
 * 1 and 2. Observers on several view models' LiveData feed bindEventTypeTabs, which builds the
 * sorted type row and picks selectedTypeId. They also feed initLiveEventsRv or initEventsRv, which
 * reset the grid and call populateEventsForTab to show at most three events of the selected type.
 * The selected tab position decides which source is drawn. updateBulletinItem merges live updates
 * from the slip view model into the live adapter and the stored live response. The taps wired here
 * go to openMostPlayedTab; the link helpers write a URI into the activity's intent and ask
 * MainActivity to navigate.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import analytics.sendCustomEvent

import app.bulletin5.BulletinViewModel
import app.bulletin5.MarketOddsComparator

import app.bulletin.BannerAdapter
import app.bulletin.BulletinOddsAdapter
import app.bulletin.DashboardCallbacks
import dashboard.LiveBulletinOddsAdapter
import app.bulletin.LongTermTypeAdapter
import app.bulletin.EventTypeAdapter
import dashboard.LongTermTypeListener

import app.binding.DashboardBinding

import app.event.viewmodel.EventViewModel

import app.image.AppUtils.Companion.normalizeDeepLink
import livedata.observeNonNull

import login.viewmodel.LoginViewModel

import tabs.navigation.TabNavigator

import app.prefs.SharedPrefs

import app.jalvedor.JalveDorViewModel

import app.extensions.applyPadding
import app.extensions.setOnDebouncedClickListener
import utils.formatLira
import app.image.AppUtils.Companion.hideKeyboard
import app.extensions.removeAllItemDecorations

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.EdgeSpacingDecoration
import com.oblelia.oblelia_mobile_android.util.EndMargin
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.util.StartMargin
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketOdd
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * LongTermTypeAdapter and BulletinOddsAdapter are both given the fragment itself as their
 * listener, which is why it implements these interfaces.
 */
class DashboardFragment :
    BaseFragment<DashboardBinding>(),
    LongTermTypeListener,
    DashboardCallbacks {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var lifecycleObserver: androidx.lifecycle.ViewModelProvider.Factory


    /**
     * When true, onItemClick runs again even for the type already selected, and initLiveEventsRv
     * sets up the grid but leaves it unfilled. The flag is also passed to
     * typesAdapter.submitTypes.
     */
    var skipEvents = false

    /** Set once the pager has been moved back to its first page after the tab's first show. */
    var hasResetPager = false

    /**
     * The job started by scheduleRefresh; each new schedule cancels the previous one, and
     * onViewCreated waits on it in a coroutine.
     */
    private var refreshJob: Job? = null
    private var bannerJob: Job? = null
    /**
     * Set by the refresh job when the fragment is active but not visible to the user; onResume
     * clears it before scheduling again.
     */
    var needsReload: Boolean = false
    var isInitialized: Boolean = false
    private var isAttached: Boolean = false
    /**
     * Starts true and tracks foreground state: onPause and onStop clear it, and onResume sets it
     * again and schedules a refresh. scheduleRefresh does nothing while it is false.
     */
    private var isActive: Boolean = true
    private var isTabVisible: Boolean = false
    /**
     * Read only by the refresh job: when false, the job sets needsReload and goes no further.
     */
    var isVisibleToUser = true

    /** Set once the first live count has chosen the initial tab, so later counts keep the user's tab. */
    var attached = false

    /** The sport rows under the name the live count task uses. */
    val sectionAdapter get() = typesAdapter

    /**
     * All four view model delegates below are built through this getter, so lifecycleObserver must
     * be injected before any of them is first read.
     */
    val viewModelFactory: ViewModelProvider.Factory get() = lifecycleObserver
    lateinit var sharedStore: TabNavigator
    lateinit var eventTracker: SharedPrefs
    /** The injected tab navigator and preferences under the names the dashboard's coroutines read. */
    val navManager get() = sharedStore
    val sharedPref get() = eventTracker

    /**
     * -1 means no sport type is chosen, and populateEventsForTab draws nothing for it.
     * bindEventTypeTabs replaces -1 with the first sorted type's id. Example: sorted type ids [1,
     * 4] with selectedTypeId -1 give 1.
     */
    var selectedTypeId: Int = -1

    var isFirstLoad = true

    /**
     * Built lazily by DashboardFragmentProvider with key 0; the cast throws ClassCastException if
     * the provider returns any other type.
     */
    val bannerAdapter by lazy {
        DashboardFragmentProvider(this, 0)() as BannerAdapter
    }

    override fun isBulletinScreen(): Boolean
        = true

    override fun isNotSpecialFragment() = true

    /**
     * Backing list for eventTypeItems; onViewCreated inserts the live card at index 0 when it is
     * not already present as a dashboard type.
     */
    private val eventTypes = ArrayList<EventType>()
    private val pendingItems = ArrayList<BulletinItem>()

    /**
     * Scoped to this fragment, so it lives and dies with it; the three delegates below are
     * activity-scoped and shared with other fragments of the same activity.
     */
    private val bulletinVmLazy: Lazy<EventViewModel> = viewModels { viewModelFactory }
    private val eventVmLazy: Lazy<JalveDorViewModel> = activityViewModels { viewModelFactory }
    val leagueVmLazy: Lazy<LoginViewModel> = activityViewModels { viewModelFactory }
    private val dashboardVmLazy: Lazy<BulletinViewModel> = activityViewModels { viewModelFactory }

    val bulletinViewModel get() = bulletinVmLazy.value
    val dashboardViewModel get() = dashboardVmLazy.value
    /**
     * The JvmName keeps this function from clashing on the JVM with the dashboardViewModel
     * property's getter, which is also named getDashboardViewModel.
     */
    @JvmName("getDashboardViewModelAlias")
    fun getDashboardViewModel() = dashboardViewModel
    val eventViewModel get() = eventVmLazy.value

    private val pageHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Reused across calls to bindEventTypeTabs; each call attaches it to rvEventTypes again and
     * submits a fresh list.
     */
    private val typesAdapter by lazy {
        LongTermTypeAdapter(this)
    }

    /**
     * Serves both the events tab (viewType 1) and the fixtures tab (viewType 2);
     * populateEventsForTab sets viewType after handing over the items.
     */
    val eventsAdapter by lazy {
        BulletinOddsAdapter(this)
    }

    /**
     * Used only by the live tab; updateBulletinItem and onEventRemoved edit its items list in
     * place and notify single positions.
     */
    val liveEventsAdapter by lazy {
        DashboardFragmentProvider(this, 9)() as LiveBulletinOddsAdapter
    }

    private val oddsComparator by lazy {
        MarketOddsComparator
    }

    /**
     * The cast throws if the fragment is detached (activity is null) or hosted by another activity
     * type.
     */
    override fun getMainActivity(): MainActivity
        = activity as MainActivity

    /** The pending removal of a live event; the live-update collector keeps at most one. */
    var removeJob: Job? = null

    /**
     * Java callers see its getter as slipViewModel; it returns the same activity-scoped instance
     * as eventViewModel.
     */
    @get:JvmName("slipViewModel")
    val jalveDorViewModel: JalveDorViewModel get() = eventViewModel

    /** A live event changed in the store. */
    suspend fun updateEvent(item: BulletinItem) = updateBulletinItem(item)

    /** A live event left the store: its row goes from the live list. */
    fun onEventRemoved(item: BulletinItem) {
        // Searches only the live adapter's items, so an event that is not on screen, such as one
        // cut off by take(3), is ignored here.
        val index = indexOfEventItem(item.id, true)
        if (index != -1) {
            liveEventsAdapter.items.removeAt(index)
            liveEventsAdapter.notifyItemRemoved(index)
        }
    }

    /** A live event came into the store (already put in the live list): the live tab is drawn again. */
    fun onEventAdded(item: BulletinItem) {
        // Redraws only while the live tab is showing and the event belongs to the selected type.
        // Otherwise the next tab switch or type tap reads it from liveEventsLiveData.
        if (binding.tabLayout.selectedTabPosition == 0 && item.eventTypeId == selectedTypeId) {
            populateEventsForTab(selectedTypeId, bulletinViewModel.liveEventsLiveData.value)
        }
    }

    // Rebuilds a live event from an update, keeping the user's selections and league info.
    private suspend fun updateBulletinItem(item: BulletinItem) {
        val updatedItem = item.copy()
        // Odds are rebuilt on updatedItem from its market list; item.odds is then compared against
        // the result so a change can be flagged on the row.
        updatedItem.populateOddsForDashboard(updatedItem.marketList, true)
        val odds = updatedItem.odds
        if (!oddsComparator.areOddsEqual(item.odds, odds)) {
            updatedItem.oddsIsChanged = true
        }
        // Loops over the shorter of the two odds lists and matches odds by position only. Example:
        // 3 old odds and 2 new ones loop over indices 0 and 1.
        for (index in (if (item.odds.size > odds.size) odds else item.odds).indices) {
            if (index < odds.size && index < item.odds.size) {
                val newOdd = odds[index] as? BulletinMarketOdd
                val oldOdd = item.odds[index] as? BulletinMarketOdd
                if (newOdd != null && oldOdd != null) {
                    // Carries each odd's selection over to the odd at the same position; entries
                    // that are not BulletinMarketOdd are skipped.
                    newOdd.isSelected = oldOdd.isSelected
                }
            }
        }
        updatedItem.isFavorite = item.isFavorite
        updatedItem.leagueName = item.leagueName
        updatedItem.flagUrl = item.flagUrl
        AppUtils.applySelectedOdd(eventViewModel.followCount.value, updatedItem)
        // League info is reapplied only when the live response carries leagueData; otherwise the
        // item keeps the leagueName and flagUrl copied just above.
        bulletinViewModel.liveEventsLiveData.value?.data?.leagueData?.let { leagueData ->
            AppUtils.applyLeagueData(
                listOf(updatedItem),
                leagueData,
                bulletinViewModel.liveEventsLiveData.value?.data?.leagueGroupData,
                false
            )
        }
        // Adapter changes run on the main thread. The row is replaced only if the event is
        // currently shown; hidden events still reach the stored list below.
        withContext(Dispatchers.Main) {
            val index = indexOfEventItem(updatedItem.id, true)
            if (index != -1) {
                liveEventsAdapter.items[index] = updatedItem
                liveEventsAdapter.notifyItemChanged(index)
            }
        }
        // Writes the update into the live response's own event list so a later redraw from
        // liveEventsLiveData shows it. No new value is posted, so observers are not notified. Any
        // exception from the write is dropped.
        val liveEvents = bulletinViewModel.liveEventsLiveData
        try {
            val oldItem = liveEvents.value?.data?.events?.firstOrNull { it.id == updatedItem.id }
            // The cast to a list of nullable items lets indexOf take oldItem. oldItem is null when
            // the id is absent; indexOf then returns -1 and nothing is written.
            val index = (liveEvents.value?.data?.events as List<BulletinItem?>?)?.indexOf(oldItem)
            if (index != null && index != -1) {
                val events = liveEvents.value?.data?.events as? MutableList<BulletinItem>
                events?.set(index, updatedItem)
            }
        } catch (e: Exception) {
        }
    }

    override fun onViewReady() {

        with(binding.scrollViewContainer) {
            applyPadding(InsetEdge.BOTTOM)
        }
    }

    override fun onPause() {
        super.onPause()
        isActive = false
    }

    /**
     * Only a return from pause or stop does work here. The first resume after creation finds
     * isActive already true, since it starts true, and does nothing.
     */
    override fun onResume() {
        super.onResume()
        if (!isActive) {
            isActive = true
            needsReload = false
            scheduleRefresh()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onViewCreated reads this flag back from a restored bundle.
        outState.putBoolean("from_saved_instance_state", true)
    }

    override fun onStop() {
        super.onStop()
        isActive = false

    }

    /**
     * Wires the screen once per view in this order: shortcut rows, favourites loading, data
     * fetches, LiveData observers, then list layouts and the tab listener. Observers are bound to
     * viewLifecycleOwner, so they stop when the view is destroyed. They read the selected tab
     * position at the moment each value arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.getBoolean("from_saved_instance_state")

        // Each shortcut row gets its icon, its title and a tap debounced by 1000 ms; only the most
        // played row shows its dot.
        with(binding.layoutMostPlayed) {
            ivIcon.setImageResource(R.drawable.ic_most_played)
            tvTitle.setText(R.string.text_most_played_title)
            viewDot.visibility = View.VISIBLE
            container.setOnDebouncedClickListener(1000L) {
                openMostPlayedTab("")
            }
        }
        with(binding.layoutLongTerm) {
            ivIcon.setImageResource(R.drawable.ic_longterm)
            tvTitle.text = getString(R.string.text_longterm).capitalize()
            container.setOnDebouncedClickListener(1000L) {
                openMostPlayedTab("")
            }
        }
        with(binding.layoutLeaderboard) {
            ivIcon.setImageResource(R.drawable.ic_leaderboard)

            tvTitle.text = getString(R.string.text_mcd).capitalize()
            container.setOnDebouncedClickListener(1000L) {
                openMostPlayedTab("")
            }
        }
        with(binding.layoutAsianOdds) {
            ivIcon.setImageResource(R.drawable.ic_asian_odds)
            tvTitle.setText(R.string.text_asian_odds)
            container.setOnDebouncedClickListener(1000L) {
                openMostPlayedTab("")
            }
        }

        // Favourites are loaded only while dashboardViewModel has no bulletin value yet. The
        // favourites value is cleared and the loading flag set before the load starts.
        if (dashboardViewModel.bulletinLiveData.value == null) {
            dashboardViewModel.apply {
                (favouriteLiveData as androidx.lifecycle.MutableLiveData<Any?>).value = null
                favouriteLoadingLive.value = true
            }
            // The player's favourites list, which the live and pre-match lists read (DashboardSuspendLambda).
            lifecycleScope.launch { DashboardSuspendLambda(this@DashboardFragment).loadFavourites() }
        }
        // Suspends until any running refresh job finishes; nothing follows the join in this
        // coroutine.
        lifecycleScope.launch {
            refreshJob?.join()
        }
        // Both fetches start on every view creation; their results arrive through the observers
        // registered below.
        bulletinViewModel.fetchAll()
        bulletinViewModel.fetchAllLive()

        // Each banner response fills the adapter, sets it on the pager again and schedules a
        // refresh.
        bulletinViewModel.bulletinLive.observe(viewLifecycleOwner) { resource ->
            // The home banners fill the slider.
            resource.data?.let { bannerAdapter.submitBanners(it); binding.vpBanner.adapter = bannerAdapter }
            scheduleRefresh()
        }

        // Removing before observing leaves a single observer per view owner even if this code runs
        // again for the same view.
        eventViewModel.mutableBulletin.removeObservers(viewLifecycleOwner)
        eventViewModel.mutableBulletin.observe(viewLifecycleOwner) { item ->
            if (item != null) {
                lifecycleScope.launch {
                    updateBulletinItem(item)
                }
            }
        }

        eventViewModel.followCount.removeObservers(viewLifecycleOwner)
        // Any followCount change rebinds every row in both adapters.
        eventViewModel.followCount.observe(viewLifecycleOwner) {
            liveEventsAdapter.notifyDataSetChanged()
            eventsAdapter.notifyDataSetChanged()
        }

        // The banner count is read on the first page change and then kept; later changes to the
        // banner list do not update it. Pages at or past that count skip the refresh.
        val bannerItemCount = lazy { bannerAdapter.itemCount }
        binding.vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position >= bannerItemCount.value) return
                scheduleRefresh()
            }
        })

        // Both sources fill the same type row. Counts are shown only for the source that matches
        // the selected tab: this one for tab 0, dashboardViewModel.bulletinLive for tab 1. The
        // other source passes isSelectable false, which gives every chip the count -1.
        bulletinViewModel.events.observeNonNull(viewLifecycleOwner) { response ->
            response.events?.let { events ->
                bindEventTypeTabs(events, binding.tabLayout.selectedTabPosition == 0)
            }
        }
        dashboardViewModel.bulletinLive.observeNonNull(viewLifecycleOwner) { response ->
            response?.events?.let { events ->
                bindEventTypeTabs(events, binding.tabLayout.selectedTabPosition == 1)
            }
        }

        leagueVmLazy.value.bannerRepository.observe(viewLifecycleOwner) {
            scheduleRefresh()
        }

        // Each source redraws the grid only while its own tab is selected; otherwise the value
        // waits in the LiveData until the tab listener reads it.
        bulletinViewModel.liveEventsLiveData.observeNonNull(viewLifecycleOwner) { result ->
            if (binding.tabLayout.selectedTabPosition == 0) {
                initLiveEventsRv(result)
            }
        }

        bulletinViewModel.eventsLiveData.observeNonNull(viewLifecycleOwner) { result ->
            if (binding.tabLayout.selectedTabPosition == 1) {
                initEventsRv(result)
            }
        }

        bulletinViewModel.fixturesLiveData.observeNonNull(viewLifecycleOwner) { result ->
            if (binding.tabLayout.selectedTabPosition == 2) {
                initEventsRv(result)
            }
        }

        with(binding) {

            rvEventCategories.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )

            // The live card is always offered first unless it is already among the dashboard types.
            eventTypes.apply {

                // The live card's link is "canli/" plus the football display name, lowercased with
                // TimeUtils.locale. Example: an entry with the live id and isDashboard 1 means
                // nothing is added. An entry with that id but isDashboard 0 still gets a live card
                // in front of it.
                val liveType = BulletinEventType.live
                if (none { it.id == liveType.eventTypeId && it.isDashboard == 1 }) {
                    val liveCard = EventType(
                        liveType.eventTypeId,
                        liveType.eventTypeId,
                        liveType.displayName,
                        liveType.imageUrl,
                        "canli/" + BulletinEventType.football.displayName.lowercase(
                            TimeUtils.locale
                        ),
                        0,
                        0,
                        1
                    )
                    add(0, liveCard)
                }

            }
            // Every emission of the dashboard bulletin hides both favourites rows.
            dashboardViewModel.bulletinLiveData.observeNonNull(viewLifecycleOwner) {
                layoutFavourites.visibility = View.GONE
                layoutFavouritesEmpty.visibility = View.GONE
            }

            layoutFavourites.setOnDebouncedClickListener(1000L) {
                openMostPlayedTab("")
            }
            layoutFavouritesEmpty.setOnDebouncedClickListener(1000L) {
                openMostPlayedTab("")
            }

            // The five shortcut icons and labels use plain click listeners, without the debounce
            // the rows above get.
            ivFirstShortcut.setOnClickListener { openMostPlayedTab("") }
            tvFirstShortcut.setOnClickListener { openMostPlayedTab("") }
            ivFourthShortcut.setOnClickListener { openMostPlayedTab("") }
            tvFourthShortcut.setOnClickListener { openMostPlayedTab("") }
            ivSecondShortcut.setOnClickListener { openMostPlayedTab("") }
            tvSecondShortcut.setOnClickListener { openMostPlayedTab("") }
            ivThirdShortcut.setOnClickListener { openMostPlayedTab("") }
            tvThirdShortcut.setOnClickListener { openMostPlayedTab("") }
            ivFifthShortcut.setOnClickListener { openMostPlayedTab("") }
            tvFifthShortcut.setOnClickListener { openMostPlayedTab("") }

            ivPromotion.setOnDebouncedClickListener(1000L) {
                openMostPlayedTab("")
            }

            tvSeeAll.setOnDebouncedClickListener(1000L) {
                openMostPlayedTab("")
            }

            layoutMore.setOnDebouncedClickListener(1000L) {
                openMostPlayedTab("")
            }
            tvAction.setOnClickListener { openMostPlayedTab("") }
            layoutAction.setOnClickListener { openMostPlayedTab("") }

            // Switching tabs redraws from whatever each source last held; a tab whose LiveData is
            // still null keeps the grid as it was until its observer fires.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> bulletinViewModel.liveEventsLiveData.value?.let { initLiveEventsRv(it) }
                        1 -> bulletinViewModel.eventsLiveData.value?.let { initEventsRv(it) }
                        2 -> bulletinViewModel.fixturesLiveData.value?.let { initEventsRv(it) }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DashboardBinding.inflate(inflater, container, false)

    /**
     * Builds an app-scheme URI from a short link and hands it to MainActivity through its intent,
     * with from_deep_link set, then calls delayedDeepLinkNavigate(0).
     */
    fun openDeepLink(url: String, shouldGoToAll: Boolean) {
        val deepLink = url
        val isRegisteredRequired = shouldGoToAll
        // This link skips the URI step entirely and opens the social coupons tab.
        if (deepLink == "populer-kuponlar") {
            val mainActivity = activity as MainActivity
            mainActivity.openSocialCouponsTab()
            return
        }
        // This link is used exactly as given, with only the scheme put in front of it.
        if (deepLink == "bulten/futbol?filterType=tournament") {
            val mainActivity = activity as MainActivity
            val rawDeepLink = "tutturapp://${deepLink}"
            val intent = mainActivity.intent
            intent.putExtra("from_deep_link", true)
            intent.data = Uri.parse(rawDeepLink)
            mainActivity.delayedDeepLinkNavigate(0)
            return
        }
        // A plain link becomes bulten/<link>, and "tümü" gives an empty tail after bulten/.
        // "canli" or shouldGoToAll gives canli-bulten. Example: ("basketbol", false) gives scheme
        // + bulten/basketbol.
        var formatted = "tutturapp://" +
            if (deepLink != "canli" && !isRegisteredRequired) {
                "bulten/${if (deepLink != "tümü") deepLink else ""}"
            } else {
                "canli-bulten"
            }
        // With shouldGoToAll the link is appended after canli-bulten. Example: ("basketbol", true)
        // gives scheme + canli-bulten/basketbol.
        if (isRegisteredRequired) {
            formatted = "$formatted/$deepLink"
        }
        val mainActivity = activity as MainActivity
        val intent = mainActivity.intent
        intent.putExtra("from_deep_link", true)
        intent.data = Uri.parse(formatted)
        mainActivity.delayedDeepLinkNavigate(0)
    }

    /**
     * Logs a homepage click event first, then asks MainActivity to handle the most played tab; a
     * null id is sent as an empty string.
     */
    fun openMostPlayedTab(eventId: String?) {
        requireContext().sendCustomEvent(
            arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
            AnalyticsLabel.CLICKED_BUTTON,
            AnalyticsLabel.LABEL_MOST_PLAYED
        )

        mainActivity.handleMostPlayedTab(eventId ?: "")
    }

    /**
     * Null or blank URLs are dropped. Other URLs are normalized and navigated with 1 passed to
     * delayedDeepLinkNavigate, where openDeepLink passes 0.
     */
    private fun openUrlDeepLink(url: String?) {
        if (url == null || url.isBlank()) return
        val formatted = url.normalizeDeepLink()
        val mainActivity = activity as MainActivity
        val intent = mainActivity.intent
        intent.putExtra("from_deep_link", true)
        intent.data = Uri.parse(formatted)
        mainActivity.delayedDeepLinkNavigate(1)
    }

    /**
     * Acts only while the fragment is active and formatLira of the banner list size is above 1. It
     * then replaces refreshJob with a job that runs once the lifecycle is started. That job checks
     * isActive again, and if the fragment is not visible to the user it sets needsReload.
     * Exceptions are printed and dropped.
     */
    private fun scheduleRefresh() {
        try {
            if (isActive) {
                val eventTypeCount = bulletinViewModel.bulletinLive.value?.data?.size
                val count = eventTypeCount.formatLira()
                if (count > 1) {
                    refreshJob?.cancel()
                    refreshJob = lifecycleScope.launchWhenStarted {
                        if (!isActive) return@launchWhenStarted

                        if (!isVisibleToUser) {
                            needsReload = true
                            return@launchWhenStarted
                        }
                    }
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemClick(item: BulletinLongTermTypes, id: Int, view: View?) {
        // Tapping the already selected type does nothing unless skipEvents is set. The new id is
        // stored before the redraw below, because that redraw filters by selectedTypeId.
        if (id == selectedTypeId && !skipEvents) return
        selectedTypeId = id

        // One analytics event is sent with the type's name, labelled by tab; any position past 1
        // is logged as the third tab.
        when (binding.tabLayout.selectedTabPosition) {
            0 -> {
                requireContext().sendCustomEvent(
                    arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
                    AnalyticsLabel.ACTION_SHOW_TABS_LIVE,
                    item.name
                )
            }

            1 -> {
                requireContext().sendCustomEvent(
                    arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
                    AnalyticsLabel.ACTION_SHOW_TABS_POPULAR,
                    item.name
                )
            }

            else -> {

                requireContext().sendCustomEvent(
                    arrayListOf(AnalyticsLabel.CATEGORY_HOMEPAGE),
                    AnalyticsLabel.ACTION_SHOW_TABS_SOON,
                    item.name
                )
            }
        }

        val result = when (binding.tabLayout.selectedTabPosition) {
            0 -> bulletinViewModel.liveEventsLiveData.value
            1 -> bulletinViewModel.eventsLiveData.value
            else -> bulletinViewModel.fixturesLiveData.value
        }

        result?.let {
            when (binding.tabLayout.selectedTabPosition) {
                0 -> initLiveEventsRv(it)
                1 -> initEventsRv(it)
                2 -> initEventsRv(it)
            }
        }

        // Scrolling runs in a coroutine after the redraw. A clicked view that is no longer bound
        // to the row gives NO_POSITION and is not scrolled to.
        lifecycleScope.launch {
            view?.let { clicked ->
                val position = binding.rvEventTypes.getChildAdapterPosition(clicked)
                if (position != RecyclerView.NO_POSITION) {
                    binding.rvEventTypes.smoothScrollToPosition(position)
                }
            }
        }
    }

    /**
     * Makes one chip per distinct event type id, skips ids that BulletinEventType does not know
     * and sorts the chips by the type's priority. Example: events with type ids [1, 1, 4] and
     * isSelectable true give chip 1 with count 2 and chip 4 with count 1. With isSelectable false,
     * both chips get -1.
     */
    fun bindEventTypeTabs(
        eventTypes: List<BulletinItem>,
        isSelectable: Boolean,
    ) {
        val types = mutableListOf<BulletinLongTermTypes>()

        fun selectableCount(type: Int): Int {
            return if (isSelectable) {
                eventTypes.count { it.eventTypeId == type }
            } else {
                -1
            }
        }

        eventTypes
            .distinctBy { it.eventTypeId }
            .forEach { item ->
                val eventType = BulletinEventType.getEventTypeOrNull(item.eventTypeId) ?: return@forEach
                val eventCount = selectableCount(item.eventTypeId)
                types.add(
                    BulletinLongTermTypes(
                        name = eventType.displayName,
                        id = eventType.eventTypeId,
                        resId = BulletinEventType.getEventType(item.eventTypeId).dashboardImageUrl,
                        position = eventType.priority,
                        eventCount = eventCount
                    )
                )
            }

        val sortedTypes = types.sortedWith(compareBy { it.position })

        val recyclerView = binding.rvEventTypes
        with(recyclerView) {
            adapter = typesAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // With change animations off, a changed chip is rebound in place without the
            // cross-fade.
            val animator = itemAnimator as SimpleItemAnimator
            animator.supportsChangeAnimations = false
        }

        typesAdapter.submitTypes(null, sortedTypes, skipEvents)

        // The scroll to the current selection runs in a coroutine; if the selected id is not among
        // the new chips, the row keeps its scroll position.
        lifecycleScope.launch {
            val position = sortedTypes.indexOfFirst { it.id == selectedTypeId }
            if (position != -1) {
                recyclerView.scrollToPosition(position)
            }
        }

        // Only an unset selection is filled. An existing selectedTypeId is kept even when it is
        // absent from the new chips, and then populateEventsForTab filters the events down to
        // none.
        if (sortedTypes.isNotEmpty()) {
            if (selectedTypeId == -1) {
                selectedTypeId = sortedTypes.first().id
            }
        }
    }

    /**
     * Resets rvEvents for the events and fixtures tabs. It sets eventsAdapter, clears old
     * decorations so spacing does not stack on each call, and uses a 4-column grid that does not
     * scroll vertically on its own.
     */
    private fun initEventsRv(rowData: Resource<BulletinResponse>?) {

        with(binding.rvEvents) {
            adapter = eventsAdapter
            removeAllItemDecorations()
            setHasFixedSize(true)
            val context: Context = requireContext()
            layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollVertically() = false
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(
                EdgeSpacingDecoration(
                    StartMargin(resources.getDimensionPixelSize(R.dimen.space_medium)),
                    EndMargin(resources.getDimensionPixelSize(R.dimen.space_medium))
                )
            )
        }

        populateEventsForTab(selectedTypeId, rowData)
    }

    /**
     * Same reset as initEventsRv but with liveEventsAdapter; when skipEvents is set, the grid is
     * set up but not filled.
     */
    private fun initLiveEventsRv(rowData: Resource<BulletinResponse>?) {

        with(binding.rvEvents) {
            adapter = liveEventsAdapter
            removeAllItemDecorations()
            setHasFixedSize(true)
            val context: Context = requireContext()
            layoutManager = object : GridLayoutManager(context, 4) {
                override fun canScrollVertically() = false
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(
                EdgeSpacingDecoration(
                    StartMargin(resources.getDimensionPixelSize(R.dimen.space_medium)),
                    EndMargin(resources.getDimensionPixelSize(R.dimen.space_medium))
                )
            )
        }

        if (skipEvents) {
            return
        }
        populateEventsForTab(selectedTypeId, rowData)
    }

    /**
     * Shows at most three events of one type for the current tab, working on a copy from
     * result.copyObject. Nothing is drawn for type -1, a missing response or an empty event list.
     * Order differs by tab: live by id, events in response order, fixtures by league name then id.
     * Example: fixtures B/5, A/9 and A/2 come out as A/2, A/9, B/5.
     */
    private fun populateEventsForTab(
        eventTypeId: Int,
        result: Resource<BulletinResponse>?,
    ) {
        if (eventTypeId == -1) return
        val data = result?.data ?: return
        if (data.events.isNullOrEmpty()) return

        val filtered = result.copyObject(result)
        val payload = filtered.data ?: return

        when (binding.tabLayout.selectedTabPosition) {
            0 -> {
                binding.tabLayout.hideKeyboard()
                payload.events = payload.events
                    .filter { it.eventTypeId == eventTypeId }
                    .sortedWith(compareBy { it.id })
                    .take(3)

                val selectedItems = payload.events.toMutableList()
                // Live rows get the slip's followCount selections applied and their odds built
                // with the true flag; the other tabs build odds with false and skip the slip step.
                AppUtils.applySelectedOdds(eventViewModel.followCount.value, selectedItems)
                val finalEventTypeId = selectedItems.firstOrNull()?.eventTypeId
                selectedItems.forEach { it.populateOddsForDashboard(it.marketList, true) }
                liveEventsAdapter.updateItems(selectedItems, payload.marketData)
                applyEventMargins(selectedItems.size)
            }

            1 -> {
                binding.tabLayout.hideKeyboard()
                payload.events = payload.events
                    .filter { it.eventTypeId == eventTypeId }
                    .take(3)

                val filteredItems = payload.events
                filteredItems.forEach { item ->
                    item.populateOddsForDashboard(item.marketList, false)
                }

                eventsAdapter.updateItems(filteredItems, payload.marketData)
                eventsAdapter.viewType = 1
                applyEventMargins(filteredItems.size)
            }

            2 -> {
                binding.tabLayout.hideKeyboard()
                payload.events = payload.events
                    .filter { it.eventTypeId == eventTypeId }
                    .sortedWith(compareBy({ it.leagueName }, { it.id }))
                    .take(3)

                val filteredItems = payload.events
                filteredItems.forEach { item ->
                    item.populateOddsForDashboard(item.marketList, false)
                }

                eventsAdapter.updateItems(filteredItems, payload.marketData)
                eventsAdapter.viewType = 2
                applyEventMargins(filteredItems.size)
            }
        }
    }

    /**
     * Finds the item by id in the chosen adapter, then returns its position; the result is -1 when
     * no item has that id.
     */
    private fun indexOfEventItem(id: Int, isLive: Boolean): Int {
        val event = if (isLive) {
            liveEventsAdapter.items.find { it.id == id }
        } else eventsAdapter.items.find { it.id == id }

        return if (isLive) liveEventsAdapter.items.indexOf(event)
        else eventsAdapter.items.indexOf(event)
    }

    private fun indexOfBannerEvent(id: Int): Int {
        val event = bannerAdapter.items.find { it.event?.id == id }
        return bannerAdapter.items.indexOf(event)
    }

    /**
     * A single event gets space_large margins on both sides, and two or more reset the side
     * margins to 0. Top and bottom margins are kept, and nothing changes while rvEvents is hidden.
     * Setting layoutParams again makes the view request a new layout.
     */
    private fun applyEventMargins(widthMatchCount: Int) {
        with(binding.rvEvents) {
            if (visibility != View.VISIBLE) return
            val margin = if (widthMatchCount == 1) {
                resources.getDimension(R.dimen.space_large).toInt()
            } else {
                0
            }
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(margin, layoutParams.topMargin, margin, layoutParams.bottomMargin)
            this.layoutParams = layoutParams
        }
    }


    // The names the banner rows use.

    /** The slip's view model (the banner odds add to it). */
    fun getJalveDorViewModel(): JalveDorViewModel = eventViewModel

    /** A banner's event: its detail opens in this tab. */
    fun openBannerEvent(eventId: Int) {
        (navigator() as? tabs.navigation.FragmentNavigator)?.navigate(
            com.google.firestore.admin.v1.EventDetailFragmentBuilder.createEventDetailFragment(eventId),
            tabs.navigation.FragmentTransactionType.Add
        )
    }

    fun binding(): DashboardBinding = binding

    /**
     * Returns the activity-scoped dashboardViewModel, not the fragment-scoped bulletinViewModel.
     */
    fun viewModel(): BulletinViewModel = dashboardViewModel

    /** The dashboard's event type row: the tournament first, then the dashboard types. */
    val eventTypeItems: ArrayList<EventType> get() = eventTypes

    /**
     * Created by DashboardFragmentProvider with key 6. marketAdapter wraps this same instance in
     * an already initialized Lazy, so reading marketAdapter builds it.
     */
    val eventTypeAdapter by lazy { DashboardFragmentProvider(this, 6)() as EventTypeAdapter }
    /** The banner adapter's owner links: this screen, its slip handler and its click listener (item list [itemListName]). */
    fun getFragment(): DashboardFragment = this

    /** A row tap opens the event's page; an odd tap goes to the rows' bet-click handler. */
    fun onEventClickListener(item: BulletinItem, reference: app.bulletin.TuturFragmentModalReference) = openBannerEvent(item.id)
    /**
     * Forwards the tap unchanged to eventsAdapter.itemClickListener; when that listener is null
     * nothing happens.
     */
    fun onOddClickListener(item: BulletinItem, position: Int, view: View, index: Int) {
        eventsAdapter.itemClickListener?.onItemClicked(item, position, view, index)
    }

    /** A live row's tap (BulletinPresenter's ItemClickListener, its only caller) opens the event's page. */
    fun onFavouriteSelectedListener(eventId: Int, extra: Any, isFavourite: Boolean) = openBannerEvent(eventId)
    /**
     * Each call builds a new JalveDorHandler for this fragment; itemListName is not passed to it.
     */
    fun onBannerJalveDorListener(itemListName: String) = app.handlers.JalveDorHandler(this)
    /**
     * Each call builds a new LambdaDispatcher from the key 11, this fragment and the list name.
     */
    fun onItemClickListener(itemListName: String) = app.bulletin.LambdaDispatcher(11, this, itemListName)

    /** The event type tabs' adapter, as the count update reads it. */
    val marketAdapter: Lazy<EventTypeAdapter> get() = lazyOf(eventTypeAdapter)

    /** A banner or slider link that is not a match detail. */
    fun openLink(url: String?) = openUrlDeepLink(url)

    /** A highlighted event type's link: the bulletin it names, or all of it. */
    fun openUrl(url: String, shouldGoToAll: Boolean) = openDeepLink(url, shouldGoToAll)
}
