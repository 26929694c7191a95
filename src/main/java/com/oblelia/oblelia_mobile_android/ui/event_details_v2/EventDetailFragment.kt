/*
 * Shows one event's details and keeps them in step with live bulletin data. Arguments give the
 * event id and an optional deep-link market and odd, which initViewModel copies into an
 * EventDetailViewModel. Once the view is resumed, initViews wires the observers, the tab handling
 * and the app bar. Bulletin responses come from the view model's result and update flows or from
 * onEventAdded and onEventModified; they are filtered by the selected event id and go to the
 * statistics child and, while resumed, to the view model. Tab changes switch the hosting main
 * activity's fullscreen mode and choose the URL the web view loads, and loadItem swaps to another
 * event in place.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.oblelia.data.BuildConfig
import app.eventdetail.odds.FunctionRouter
import com.oblelia.oblelia_mobile_android.base.UserManager
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.NavigationTarget
import com.oblelia.oblelia_mobile_android.ui.LiveStreamActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.event_detail.EventDetailResponse
import app.binding.MainBinding
import databinding.FragmentEventDetailBinding
import app.event.viewmodel.EventViewModel
import extensions.applyInsetPadding
import app.extensions.loadWebviewUrl
import app.extensions.FontUtils.orZero
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.NavigationListener
import tabs.navigation.FragmentTransactionType
import app.prefs.SharedPrefs
import app.prefs.PreferencesStore
import stream.StreamViewModel
import transaction.TransactionHelper

class EventDetailFragment : BaseFragment<FragmentEventDetailBinding>(), NavigationListener, tabs.navigation.FragmentNavigator {
    /** The graph's dependencies under the names its injectors write. */
    @Inject
    lateinit var couponToggle: com.oblelia.oblelia_mobile_android.base.UserManager
    @Inject
    lateinit var couponToggleReader: com.oblelia.oblelia_mobile_android.base.UserManager
    @Inject
    lateinit var userManager: com.oblelia.oblelia_mobile_android.base.UserManager
    @Inject
    lateinit var sharedPreferences: app.prefs.SharedPrefs
    @Inject
    lateinit var sharedPrefs: app.prefs.SharedPrefs


    /**
     * Used by both initViewModel and the streamViewModel delegate, so it must be injected before
     * either runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var sharedPref: SharedPrefs
    @Inject
    lateinit var baseDelegate: UserManager

    /**
     * Zero means no event: updateBottomOffsetState then registers no listener, and reloadWebView
     * compares this id with the view model's event item.
     */
    var eventId = 0
    var marketId: Long = 0
    var fromDeepLink = false
    var autoPlay = false
    var tabSelected = false
    /**
     * Non-null only between createPrivacyDialog and the dialog's dismissal, so at most one dialog
     * instance exists at a time.
     */
    var privacyDialog: AlertDialog? = null

    /**
     * Assigned in initViewModel; any method that reads it before onViewCreated or loadItem throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EventDetailViewModel
    var eventJob: Job? = null
    /**
     * Remembers the view lifecycle owner the observers were registered against, so initViews
     * registers them once per view even though resume and loadItem run it again.
     */
    private var observedViewOwner: LifecycleOwner? = null

    /**
     * Activity-scoped, so every fragment of the same activity shares the fetched subtitles.
     */
    val streamViewModel: StreamViewModel by activityViewModels { viewModelFactory }

    private val eventViewModel: EventViewModel by activityViewModels()

    /**
     * Passes the web view's fullscreen video view to LiveStreamActivity through CommonHelpers
     * instead of showing it inside this fragment.
     */
    inner class LiveStreamChromeClient(val activity: Activity) :
        WebChromeClient() {
        private var mCustomView: View? = null
        private var mCustomViewCallback: CustomViewCallback? = null
        override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
            // A second show request while a view is held hides the current one and does not show
            // the new view.
            if (mCustomView != null) {
                onHideCustomView()
                return
            }
            mCustomView = paramView
            mCustomViewCallback = paramCustomViewCallback
            // The view is published before the activity starts; request code 99 is the one the
            // shouldRefresh note refers to.
            com.google.common.util.concurrent.CommonHelpers.fullscreenView = paramView
            activity.startActivityForResult(
                Intent(activity, LiveStreamActivity::class.java),
                99
            )
        }

        override fun onHideCustomView() {
            mCustomView = null
            // The web view is told the custom view is gone before the callback is dropped, and
            // only then is the live stream activity held in CommonHelpers, if any, sent back.
            mCustomViewCallback?.onCustomViewHidden()
            mCustomViewCallback = null
            com.google.common.util.concurrent.CommonHelpers.liveStreamActivity?.onBackPressed()
        }
    }

    /**
     * Stays -1 only when there are no arguments at all; see onViewCreated.
     */
    var oddId = -1
    var shortCode = ""
    var itemListName = ""


    override fun handleTransaction(fragment: BaseFragment<*>, transactionType: FragmentTransactionType) {
        TransactionHelper.handleTransaction(fragment, transactionType)
    }

    override fun isBulletinScreen() = true
    override fun isTabFragment() = true


    /**
     * When z is true, the main app bar is hidden and the nav host container loses its scrolling
     * behavior, so content no longer sits under the bar; when false, both are restored. The layout
     * params are assigned back so the view lays itself out again.
     */
    fun setFullscreen(z: Boolean) {

        mainActivity?.run {
            (binding as MainBinding).appBar.visibility =
                if (!z) View.VISIBLE else View.GONE
        }
        val behavior = if (z) null else AppBarLayout.ScrollingViewBehavior()
        mainActivity?.run {
            val container = (binding as MainBinding).mainNavHostFragmentContainer
            val layoutParam = container.layoutParams as CoordinatorLayout.LayoutParams
            layoutParam.behavior = behavior
            container.layoutParams = layoutParam
        }

        // a fullscreen change requested while the fragment was not resumed is applied with a delay
        if (pendingFullscreen) {
            // The flag is cleared before launching, so a pending request is applied once, 150 ms
            // later, by whichever setFullscreen call comes next.
            pendingFullscreen = false
            lifecycleScope.launch {
                delay(150)
                mainActivity?.setFullscreenMode(z)
            }
        } else {
            mainActivity?.setFullscreenMode(z)
        }
    }

    /**
     * Tab 0 is the fullscreen tab: for example, i = 0 while resumed calls setFullscreen(true) and
     * fetches subtitles if none are loaded yet, while i = 1 calls setFullscreen(false).
     */
    fun onSelectedTabChanged(i: Int) {

        val onFragmentVisible = fun() {
            // Result is ignored by fragments that do not register result listener
            childFragmentManager.setFragmentResult("0", bundleOf("tabPos" to i))

            if (isResumed) {
                setFullscreen(i == 0)
            } else {
                // this will be applied when the fragment resumes
                pendingFullscreen = i == 0
            }

            // Subtitles are fetched only while the shared list is empty, so returning to tab 0
            // does not fetch them again.
            if (i == 0 && streamViewModel.availableSubtitles.value.isEmpty()) {
                streamViewModel.fetchSubtitles(eventId)
            }
        }
        // The first selection waits 100 ms on the view's scope; later selections act at once,
        // because tabSelected stays true for the life of this instance.
        if (tabSelected) {
            onFragmentVisible()
        } else {
            // skip first tab selection with a delay
            viewLifecycleOwner.lifecycleScope.launch {
                delay(100)
                tabSelected = true
                onFragmentVisible()
            }
        }
    }



    /**
     * A fragment under this tag that is not an EventStatisticsFragment yields null, and any
     * exception also yields null, so callers treat null as no statistics child.
     */
    fun getStatisticsFragment(): EventStatisticsFragment? {
        return try {
            childFragmentManager.findFragmentByTag(EventStatisticsFragment::class.java.simpleName) as? EventStatisticsFragment
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Switches to the main dispatcher so that receiveEvent runs on the main thread whatever the
     * caller's dispatcher is.
     */
    suspend fun sendEventResponse(eventResponse: EventDetailResponse) =
        withContext(Dispatchers.Main) {
            viewModel.receiveEvent(eventResponse)
        }

    // only responses of the currently selected event are forwarded
    private suspend fun onBulletinResponse(bulletinResponse: BulletinResponse) {
        // The statistics child gets the response even when the fragment is paused; only the view
        // model waits for the resumed state.
        if (viewModel.selectedEventId.value != bulletinResponse.event?.id) {
            return
        }
        getStatisticsFragment()?.handleBulletinResponse(bulletinResponse)
        if (!isResumed) {
            return
        }
        sendEventResponse(com.google.common.util.concurrent.CommonHelpers.toEventDetailResponse(bulletinResponse))
    }

    /**
     * Same path as onBulletinResponse, kept separate for the update flow and onEventModified.
     */
    private suspend fun onBulletinUpdate(bulletinResponse: BulletinResponse) {
        if (viewModel.selectedEventId.value != bulletinResponse.event?.id) {
            return
        }
        getStatisticsFragment()?.handleBulletinResponse(bulletinResponse)
        if (!isResumed) {
            return
        }
        sendEventResponse(com.google.common.util.concurrent.CommonHelpers.toEventDetailResponse(bulletinResponse))
    }

    /**
     * A request for the already selected item does nothing; otherwise the three containers stay
     * hidden until the content is rebuilt for the new id.
     */
    fun loadItem(f1: Int, itemListName: String) {
        if (f1 != viewModel.getSelectedItem()?.id) {
            eventId = f1
            // Runs after eventId changes, so the document listener switches to the new event.
            updateBottomOffsetState()
            this.itemListName = itemListName
            binding.fragmentContainer.visibility = View.GONE
            binding.tabView.visibility = View.GONE
            binding.webViewContainer.visibility = View.GONE
            initViewModel()
            // initViews waits for the resumed state, so a call made while paused takes effect on
            // return.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                initViews()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEventDetailBinding =
        FragmentEventDetailBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        binding.appBar.applyInsetPadding(InsetEdge.TOP)
    }

    override fun onNavigateWithResult(target: NavigationTarget, transactionType: FragmentTransactionType, isRootFragment: Boolean) {
        navigationManager?.navigate(target, transactionType, isRootFragment)
    }

    override fun forwardNavigation(target: NavigationTarget, transactionType: FragmentTransactionType) {
        navigationManager?.forwardNavigation(target, transactionType)
    }

    /**
     * For eventId 1234 with no pause requested, the listener watches document "1234"; a positive
     * liveUpdatePauseCount stops listening instead, and eventId 0 changes nothing.
     */
    override fun updateBottomOffsetState() {
        if (eventId != 0) {
            if (mainActivity?.liveUpdatePauseCount.orZero() > 0) {
                fireStoreManager.stopListening()
                return
            }
            fireStoreManager.listenDocument(eventId.toString())
        }
    }

    /**
     * The provider is keyed to this fragment, so repeated calls return the same view model; the
     * deep-link fields are copied only when marketId is not -1 and oddId is not 0.
     */
    fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[EventDetailViewModel::class]
        if (fromDeepLink && marketId != -1L && oddId != 0) {
            viewModel.marketId = marketId
            viewModel.oddId = oddId
            viewModel.fromDeepLink = fromDeepLink
            viewModel.shouldSelectOdd = true
        }
    }

    /**
     * flowWithLifecycle stops collecting below RESUMED and restarts on resume, and collectLatest
     * cancels an unfinished handler when a newer response arrives.
     */
    fun observeEvents() {
        // collect and pause collecting when not resumed
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.resultFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { bulletinResponse ->
                    onBulletinResponse(bulletinResponse)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { bulletinResponse ->
                    onBulletinUpdate(bulletinResponse)
                }
        }
    }

    /**
     * Tabs 0 and 1 use betRadarId and any other tab uses liveStreamServiceEventCode; a missing
     * event item formats as "null".
     */
    fun buildStreamUrl(): String {
        val itemId = when (viewModel.selectedTab) {
            0 -> {
                viewModel.getEventItem()?.betRadarId
            }
            1 -> {
                viewModel.getEventItem()?.betRadarId
            }
            else -> {
                viewModel.getEventItem()?.liveStreamServiceEventCode
            }
        }
        return when (viewModel.selectedTab) {
            0 -> String.format(BuildConfig.STATISTICS_URL, "statistics", itemId)
            1 -> String.format(BuildConfig.STATISTICS_URL, "detail", itemId)
            else -> {
                // Sizes are in dp: a 1080 px wide web view at density 3 gives width=360.0 and
                // height=(1080 × 0.73 / 3).toInt() = 262.
                val displayMetrics = requireContext().resources.displayMetrics
                "${BuildConfig.LIVE_STREAM_BASE_URL}?uuid=${itemId}&token=${
                    (sharedPref as PreferencesStore).getToken()
                }&width=${
                binding.webView.width / displayMetrics.density
                }&height=${
                (binding.webView.width * 0.73 / displayMetrics.density).toInt()
                }&fullscreen=true&autoplay=${autoPlay}&mute=false"
            }
        }
    }

    fun updateAppBarLayout() {
        // Tab 2 is the live stream; exit-until-collapsed with a minimum height equal to the web
        // view's height keeps the stream on screen while the content scrolls.
        val isLiveStream = viewModel.selectedTab == 2
        val scrollFlags = if (isLiveStream) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        }
        binding.webViewContainer.run {
            val layoutParam = layoutParams as AppBarLayout.LayoutParams
            layoutParam.scrollFlags = scrollFlags
            layoutParams = layoutParam
        }
        binding.webViewContainer.minimumHeight = if (isLiveStream) binding.webView.height else 0
        binding.webView.run {
            val p =
                layoutParams as ConstraintLayout.LayoutParams
            val aspectRatios = listOf(
                "W,27:38.5",
                "W,46.5:75",
                "W,36.5:50"
            )
            // The ratio is indexed by selectedTab, so a tab outside 0..2 throws
            // IndexOutOfBoundsException; the "W," prefix makes ConstraintLayout derive the width
            // from the height.
            p.dimensionRatio = aspectRatios[viewModel.selectedTab]
            layoutParams = p
        }
    }

    fun createPrivacyDialog() {
        if (privacyDialog != null) {
            return
        }
        privacyDialog = MaterialAlertDialogBuilder(requireContext(), 2132017155)
            .setTitle(2131952075)
            .setMessage(2131952087)
            .setCancelable(true)
            .setPositiveButton(2131952740) { dialog, _ -> dialog.dismiss() }
            .setOnDismissListener { privacyDialog = null }
            .create()
    }

    /** Shows the privacy dialog (built once until dismissed). */
    fun showPrivacyDialog() {
        createPrivacyDialog()
        privacyDialog?.show()
    }

    fun initPrivacyView() {
        binding.privacyBackground.setBackgroundColor(ContextCompat.getColor(requireContext(), 2131100182))
        binding.privacyDescription.text = getString(2131952095)
        // The banner's visibility is decided only here, so ticking the box saves the choice
        // without hiding the banner.
        val accepted = (sharedPref as PreferencesStore).preferences.getBoolean("eventDetailsPrivacyAccepted", false)
        // the privacy notice is only shown on the first tab until it is accepted
        binding.privacyGroup.visibility =
            if (!accepted && viewModel.selectedTab == 0) View.VISIBLE else View.GONE
        binding.privacyCheckbox.isSelected = accepted
        // isSelected serves as the checked state: each click flips it and writes the new value at
        // once with an asynchronous apply.
        binding.privacyCheckbox.setOnClickListener {
            val isAccepted = !binding.privacyCheckbox.isSelected
            binding.privacyCheckbox.isSelected = isAccepted
            (sharedPref as PreferencesStore).preferences.edit()
                .putBoolean("eventDetailsPrivacyAccepted", isAccepted)
                .apply()
        }
        binding.privacyLink.setOnClickListener {
            createPrivacyDialog()
            privacyDialog?.show()
        }
    }

    override fun onDestroyView() {
        // Destroyed before super while the binding still holds the web view.
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen restores the app bar and the normal layout.
        setFullscreen(false)
    }

    override fun onResume() {
        super.onResume()
        Log.d("sonTab", "eventdetail setfullscreen")
        // Resume always enters fullscreen whatever the tab; onSelectedTabChanged corrects it when
        // the tab changes.
        setFullscreen(true)
        reloadWebView()
    }

    /**
     * Cache and history are cleared and the view hidden each time; a URL loads only when eventId
     * matches the view model's event item.
     */
    fun reloadWebView() {
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.visibility = View.INVISIBLE

        // reload the stream if the passed eventId is the same as the stream's eventId
        if (eventId == viewModel.getEventItem()?.id) {
            binding.webView.loadWebviewUrl(buildStreamUrl())
        }
    }

    fun setupStreamUrlReloadJob() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.streamUrl.collectLatest {
                // URLs emitted while not resumed are skipped rather than queued.
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding.webView.loadUrl(it)
                }
            }
        }
    }

    override fun onDestroy() {
        // eventJob is cancelled only when the fragment itself is destroyed, not when its view is.
        eventJob?.cancel(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle getters return 0 for missing keys, so with arguments present and no "oddId",
        // oddId is 0 rather than -1, which keeps initViewModel from applying the deep-link
        // selection; a missing "marketId" gives 0, which passes its -1 check.
        eventId = arguments?.getInt("eventId") ?: 0
        marketId = arguments?.getLong("marketId") ?: 0L
        oddId = arguments?.getInt("oddId") ?: -1
        shortCode = arguments?.getString("sc") ?: ""
        itemListName = arguments?.getString("iln") ?: ""
        fromDeepLink = arguments?.getBoolean("from_deep_link") ?: false
        initViewModel()
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            initViews()
        }
    }

    fun initViews() {
        // Identity comparison: a recreated view has a new owner, so observers are registered again
        // for it.
        if (observedViewOwner !== viewLifecycleOwner) {
            observedViewOwner = viewLifecycleOwner
            observeEvents()
            // The screen's observers of the shown event (EventDetailObserver's cases).
            viewModel.viewState.observe(viewLifecycleOwner) { EventDetailObserver(this, 0)(it) }
            viewModel.eventDetails.observe(viewLifecycleOwner) { EventDetailObserver(this, 1)(it) }
            viewModel.eventDetailResult.observe(viewLifecycleOwner) { EventDetailObserver(this, 2)(it) }
            viewModel.isLuckyPlayLive.observe(viewLifecycleOwner) { EventDetailObserver(this, 5)(it) }
            setupStreamUrlReloadJob()
        }
        binding.webView.visibility = View.INVISIBLE

        // The bulletin handlers compare incoming events against this id, so responses for other
        // events are dropped from here on.
        viewModel.selectedEventId.value = eventId

        // initialize detail panel
        binding.toolbar.binding.infoButton.setOnClickListener {
            val content = EventDetailsBottomSheetDialog()
            content.show(childFragmentManager, "R.string.successfully_filled")
        }

        binding.tabView.run {
            // Every tab change on the tab view goes through onSelectedTabChanged.
            onSelectedTabChangeListener = ::onSelectedTabChanged
        }
        setFullscreen(true)

        updateAppBarLayout()
    }

    /** The child showing the event's markets (BulletinFlowCollector reaches it through here). */
    fun detailFragment(): EventStatisticsFragment? = getStatisticsFragment()

    // The tab switch's names (FunctionRouter case 6 and 7): the privacy banner, the signed-in player and the prefs.
    fun setupPrivacyBanner() = initPrivacyView()

    // The header's buttons (bindEventToolbar): the star and the play percentages run FunctionRouter's cases 7 and 8; the
    // other events' sheet opens as the main screen opens it (RegisterActionInvoker's kind 4 stays out with its class).
    fun onFavoriteButtonClick(isFavorite: Boolean) { FunctionRouter(1, this, EventDetailFragment::class.java, "onFavoriteButtonClick", "onFavoriteButtonClick(Z)V", 0, 7)(isFavorite) }
    /**
     * Both header callbacks pass their flag to a FunctionRouter built with this fragment and the
     * method's name and signature.
     */
    fun onPercentageButtonClick(isPopular: Boolean) { FunctionRouter(1, this, EventDetailFragment::class.java, "onPercentageButtonClick", "onPercentageButtonClick(Z)V", 0, 8)(isPopular) }
    /**
     * Opens the main activity's event-details sheet with argument 0 and the view model's current
     * event.
     */
    fun onShowLiveEventsButtonClick() { mainActivity?.showEventDetailsBottomSheetFragment(0, viewModel.currentEvent()) }

    /** A live change of an event, as the bulletin's change stream reports it. */
    fun onEventModified(bulletinResponse: BulletinResponse) {
        // Launched on the fragment's scope, not the view's, so it can outlive a destroyed view
        // until the fragment is destroyed.
        lifecycleScope.launch { onBulletinUpdate(bulletinResponse) }
    }

    fun onEventAdded(bulletinResponse: BulletinResponse) {
        lifecycleScope.launch { onBulletinResponse(bulletinResponse) }
    }

    companion object {
        /**
         * Held in the companion, so a pending request is shared by every instance of this
         * fragment.
         */
        var pendingFullscreen = false
    }

    /** The main screen's names: a related event opens in place, and the stream reloads on return. */
    fun openRelatedEvent(eventId: Int, itemListName: String) = loadItem(eventId, itemListName)

    /**
     * Does the same work as onResume's reload; it suspends at no point, but callers must still
     * call it from a coroutine.
     */
    suspend fun refreshOnReturn() = reloadWebView()

    /** Set by the main screen when a screen started from here returns (request 99). */
    var shouldRefresh = false
}
