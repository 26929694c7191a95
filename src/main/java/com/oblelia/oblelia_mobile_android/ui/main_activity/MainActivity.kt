package com.oblelia.oblelia_mobile_android.ui.main_activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.auth2.AuthManager
import back.BackHandlingFragment
import backnav.BackPressCallback
import betslipadapter.CouponRefreshTask
import betslipdata.JalveDorDataListener
import betslipdata.JalveDorServerListener
import betslipevents.JalveDorEventListener
import app.binding.MainBinding
import bindings.BetSlipCouponsBinding
import bindings.BetSlipEventsBinding
import app.binding.WebProgressBinding
import databinding.FragmentCouponsBinding
import callbacks.CouponInfoCallback
import app.campaign.CampaignsFragment
import app.bets.ui.CouponEventListener
import app.coupons2.CouponInformationDialog
import coupons.CouponsAdapter
import app.deeplink2.DeepLinkRunnable
import app.profile.payment.IbanFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailViewModel
import dialogs.DialogDismissListener
import app.events.EventViewModel
import app.image.AppUtils.Companion.liveDataWithTimeout
import app.image.AppUtils.Companion.hideKeyboard
import app.image.AppUtils.Companion.observeWith
import app.image.AppUtils.Companion.selectTab as selectTabAt
import app.image.AppUtils.Companion.trackAdjustEvent
import app.image.AppUtils.Companion.trackAdjustRevenueEvent
import feed.FeedObserverBlock
import app.fragments3.MainContainerFragment
import app.fragments3.DashboardFragment as HomeTabFragment
import fullscreen.MainPagerAdapter
import handlers.DispatchHandler
import app.fragments.LiveStreamBulletinFragment
import loading.LoadingController
import logging.DefaultLogger
import login.viewmodel.LoginViewModel
import app.coupons.LotteryWebFragment
import mapping.toBetSlipEvent
import tabs.navigation.FragmentTransactionType
import tabs.navigation.TabNavigator
import tabs.navigation.FragmentNavigator
import app.bootstrap.OfflineActionQueue
import observers.PlayedCouponsObserver
import tracking.OptimoveParam as DortatixParam
import app.coupon2.CouponViewModel
import app.prefs.PreferencesStore as SharedPref
import app.coupon.model.ProfileViewModel
import app.discover.fragments.CampaignsFragment as PromotionDetailFragment
import purchase.PurchaseParamsBlock
import app.favorite.search.LiveResultsFragment
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment as RewardDetailFragment
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsTabsFragment
import app.settings.PrivacySettingsFragment
import sheetbindings.JalveDorActionsBinding
import app.fragments3.SocialContainerFragment
import app.quavenix.SocialTab
import app.socket.JalveDorSocketClient
import analysis.ui.AnalysisFragment
import systembet.SystemBetListener
import tasks.CopyCouponTask
import toolbarevents.ToolbarClickListener
import tracking.AnalyticsHelper
import app.login.TwoFaResendController
import app.jalvedor.web.JalveDorWebBridge
import app.extensions.applyMargins
import app.extensions.applyPadding
import app.extensions.setOnDebouncedClickListener
import app.jalvedor.JalveDorViewModel
import app.jalvedor.SocialCouponsViewModel
import app.webview.TuttturWebFragment as WebHomeFragment
import app.webview.TuttturWebFragment as WebPageFragment

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.ktx.logEvent
import com.obsalio.Obsalio
import com.dortatix.android.Dortatix
import com.oblelia.data.BuildConfig
import com.oblelia.data.util.Util
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.SplashActivity
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.analytics.event.BetSuccess
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import tabs.navigation.BaseTabFragment
import com.oblelia.oblelia_mobile_android.base.UriHolder
import com.oblelia.oblelia_mobile_android.base.UserManager
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinFragment
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.LiveBulletinFragment
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsContentFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedEventFromJalveDor
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.CouponDetailsFragment as CouponDetailFragment
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.MyCouponsFragment
import com.oblelia.oblelia_mobile_android.ui.my_coupons_fragment.fragments.PlayedCouponsFragment
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.ui.dashboard_fragment.DashboardFragment as SingleFeed
import app.social3.SocialFeedsFragment
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.DateUtils
import app.prefs.PreferencesStore as DeviceHelper
import com.oblelia.oblelia_mobile_android.util.InsetSide
import com.oblelia.oblelia_mobile_android.util.InfoboxHelper
import app.bulletin2.BulletinRepository
import dagger.android.AndroidInjector
import callbacks.TransportListener
import com.oblelia.oblelia_mobile_android.widgets.navigation_bar.NavigationListener
import app.login.sheet.LoginBottomSheet
import app.social2.FeedViewModel
import com.oblelia.oblelia_mobile_android.util.RunnableClickListener
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.AdjustEvents
import com.oblelia.oblelia_mobile_android.vo.EcommercePurchaseParam
import com.oblelia.oblelia_mobile_android.vo.analytics.EcommerceAnalyticsItem
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer
import com.oblelia.oblelia_mobile_android.vo.app_timer.TimerPerMinuteListener
import com.oblelia.oblelia_mobile_android.vo.jalvedor.JalveDorServerResponseEvent
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.vo.coupon.Coupon
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponInformation
import com.oblelia.oblelia_mobile_android.vo.coupon.IddaaCouponEvent
import com.oblelia.oblelia_mobile_android.vo.event_detail.ItemListName
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorSheetViewNew
import com.oblelia.oblelia_mobile_android.widgets.my_bets.EvtaVioSystemView

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import session.LoadingSpinnerDialog

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MainActivity : BaseActivity<MainBinding>(),
    CouponEventListener,
    SystemBetListener,
    TimerPerMinuteListener,
    ToolbarClickListener,
    JalveDorEventListener,
    TransportListener,
    NavigationListener {

    companion object {
        /** Reports a bet-slip event (with the slip's event count) for [activity]. */
        @JvmStatic
        fun logEvent(activity: MainActivity, eventName: String) = activity.reportDortatixEvent(eventName)

        @JvmField
        var socialFeedCache: SingleFeed? = null

        /**
         * While true, dispatchTouchEvent leaves the focused text field and the keyboard alone when
         * the user touches outside the field.
         */
        @JvmField
        var keyboardHideSuppressed = false

        /**
         * handleBackPress cancels this callback, when one is set, at the start of every back
         * press. It never sets the field to null, so later back presses call cancel on the same
         * object again.
         */
        @JvmField
        var pendingCallback: BackPressCallback? = null

        @JvmField
        var isFirstLaunch = false
    }

    /**
     * Set true in onActivityResult only after a successful registration result (request 999) that
     * does not send the user on to the login sheet.
     */
    var registeredFromSignUp: Boolean = false

    var isInitialized = false

    var dialog: Dialog? = null
    lateinit var vibrator: Vibrator
    lateinit var playedViewModel: CouponViewModel
    lateinit var detailsViewModel: EventDetailViewModel
    lateinit var jalveDorSheetBehavior: BottomSheetBehavior<JalveDorSheetViewNew>
    lateinit var systemSheetBehavior: BottomSheetBehavior<EvtaVioSystemView>
    /**
     * hasRegisterOptin is set only when the registration result carries "register_optin_value". It
     * tells readers whether registerOptinValue was actually supplied or is still the default
     * false.
     */
    var hasRegisterOptin = false
    var registerOptinValue = false

    /** Flag to continue deposit flow after successful login from register */
    var provideDepositFromRegister = false

    /** Flag to open livestream after successful login from register */
    var provideLiveStreamFromRegister = false

    /** Flag to open profile after successful login from register */
    var provideProfileFromRegister: String? = null

    /**
     * Injected. initView gives it the toolbar, app bar, badge layout and bet summary view, and
     * most navigation in this class goes through its currentTab and currentFragment.
     */
    @Inject
    lateinit var navManager: TabNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPref: SharedPref

    @Inject
    lateinit var socketManager: JalveDorSocketClient

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var connectionManager: OfflineActionQueue

    @Inject
    lateinit var snackBarModule: SnackbarHelper

    @Inject
    lateinit var notificationManagerOnBackground: UriHolder

    @Inject
    lateinit var appTimer: IAppTimer

    /**
     * Reset, together with navManager, when the activity is recreated from saved state and
     * restarts through SplashActivity.
     */
    @Inject
    lateinit var couponVerificator: JalveDorWebBridge

    @Inject
    lateinit var authService: app.auth2.AuthService

    @Inject
    lateinit var twoFAManager: TwoFaResendController

    @Inject
    lateinit var deviceHelper: DeviceHelper

    @Inject
    lateinit var sessionHelper: LoadingSpinnerDialog

    @Inject
    lateinit var infoboxManager: InfoboxHelper

    @Inject
    lateinit var fireStoreManager: BulletinRepository

    lateinit var loginViewModel: LoginViewModel
    lateinit var mainViewModel: JalveDorViewModel
    lateinit var eventsViewModel: EventViewModel
    lateinit var profileViewModel: ProfileViewModel
    lateinit var singleFeedViewModel: FeedViewModel
    lateinit var socialViewModelNew: SocialCouponsViewModel

    var fullScreenFragment: MainContainerFragment? = null

    var pendingTabIndex: Int = 0
    var bannerOffset = 0
    /**
     * closeJalveDorIfOpen does nothing while this is false. The success and error handlers set it
     * back to true.
     */
    var jalveDorReady: Boolean = true
    /**
     * onActivityResult reads this to decide whether the toolbar shows navManager's detail title or
     * the normal navigation state. setFullScreenState writes fullScreenStateLive, not this field.
     */
    @set:JvmName("setFullScreenStateValue")
    var fullScreenState = false
    /**
     * Set true when a system coupon is played through onSystemCouponPlay.
     */
    var isCouponSubmitted = false
    var showLoginOnResume: Boolean = true
    /**
     * -1 means no coupon. onBetPlaced and onCouponPlayed store the new coupon id here just before
     * sendPurchaseAnalytics reads it as the purchase id, and that method sets it back to -1 when
     * it finishes.
     */
    var pendingCouponId: Int = -1

    var navBadgeCount = 0

    var pendingJobHolder: Job? = null

    /**
     * isEventInJalveDor checks membership against this list and not against the view model's
     * events.
     */
    var jalveDorEventsList = ArrayList<JalveDorEvent>()
    var isPollingPaused: Boolean = false
    var isCouponPending = false
    /**
     * Taken from the application in initView. showLoadingState and dismissLoadingState check
     * isShowing first, so calling either one twice has no extra effect.
     */
    var loadingController: LoadingController? = null
    var sheetOffset = 0f

    /** Emits when the already selected tab is tapped again; observed with a debounce. */
    val tabRefreshTrigger = MutableLiveData<Boolean>()

    /**
     * Written by setFullScreenState and its aliases. initView observes it with
     * MainActivityObserver(this, 0).
     */
    val fullScreenStateLive = MutableLiveData<Boolean>()

    /**
     * Lazy, so the adapter is built on first use in initView, when supportFragmentManager is
     * available, and the same instance serves the pager and the tag lookups in
     * onNavigationItemSelected.
     */
    val tabAdapter: MainPagerAdapter by lazy { MainPagerAdapter(supportFragmentManager) }

    /**
     * Created once with the activity. The exit dialog's positive button runs it through
     * RunnableClickListener.
     */
    val mainRunnable = MainActivityTask(this, 8)

    /**
     * initView registers this observer on playedViewModel.playedCoupons. It is also exposed as
     * couponsObserver.
     */
    val playedObserver = PlayedCouponsObserver(this, 18)

    /**
     * Added to the slip's BottomSheetBehavior in initView, after jalveDorCallback, so each state
     * change reaches both callbacks in that order.
     */
    val jalveDorStateListener = JalveDorSheetCallback(this)

    /**
     * Attached to the system bet sheet's behavior at the end of the sheet setup in initView.
     */
    val systemSheetCallback = SystemSheetCallback(this)

    val jalveDorCallback = JalveDorStateCallback(this)

    /**
     * initView installs this as the slip view's jalveDorSheetEventListener. clearCouponState casts
     * that listener back to DispatchHandler to dispatch it, which holds only while this object is
     * the one installed.
     */
    val jalveDorSheetEventHandler = DispatchHandler(this, 20)

    /**
     * Set as the slip view's data-change listener in initView.
     */
    val jalveDorDataListener = JalveDorDataListener(this, 17)

    /**
     * Set as the slip view's server listener in initView.
     */
    val jalveDorServerHandler = JalveDorServerListener(this, 16)

    /**
     * The event_count parameter starts at 0 and is replaced by the slip's size when the view model
     * holds a list. For example, three selected events report event_count = 3, and a null list
     * reports 0.
     */
    fun reportDortatixEvent(eventName: String) {
        val parameters = HashMap<String, Any>()
        val eventCount = DortatixParam.event_count
        parameters[eventCount.value] = 0
        val events = mainViewModel.jalveDorEvents.value
        if (events != null) {
            parameters[eventCount.value] = events.size
        }
        Dortatix.getInstance().reportEvent(eventName, parameters)
    }

    /**
     * When the bar is shown, the pager gets a bottom margin of navigation_bar_height so its
     * content ends above the bar. When the bar is hidden, the margin drops to 0.
     */
    fun setNavigationBarVisible(isVisible: Boolean) {
        binding.navigationBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        val layoutParams = binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = if (isVisible)
            binding.viewPager.resources.getDimension(R.dimen.navigation_bar_height).toInt()
        else
            0
    }

    /**
     * Returns the same injector as fragmentInjector.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Switches to tab 1 first. The task posted 20 ms later on the main looper therefore runs after
     * the tab switch's own synchronous work.
     */
    fun openSocialTab() {
        navigateToTab(1)
        Handler(Looper.getMainLooper()).postDelayed(MainActivityTask(this, 0), 20L)
    }

    override fun onCouponShareClick(coupon: Coupon) {
    }

    /**
     * Logs a trace only when it actually shows the controller. A null controller, which is the
     * case before initView sets it, is ignored.
     */
    fun showLoadingState() {
        val controller = loadingController
        if (controller != null && !controller.isShowing()) {
            DefaultLogger.tag("loadingState")
            JalveDorServerListener.trace()
            controller.show(this)
        }
    }

    /**
     * Runs as a coroutine from onBackPressed. An open slip takes the press first, then a
     * BackHandlingFragment can refuse it, then the current tab's child back stack is popped. When
     * nothing pops, the exit dialog appears. Unless the method returns early, the toolbar,
     * full-screen and refresh updates below run afterwards whether or not the dialog was shown.
     */
    suspend fun handleBackPress() {
        pendingCallback?.cancel()
        lifecycleScope.launch { BackPressEvents.onBackPressed() }
        // closeJalveDorIfOpen returns false both when it hides the slip and while a submission is
        // pending, so in either case the press ends here.
        if (!closeJalveDorIfOpen()) {
            return
        }
        val backHandlingFragment = navManager.currentFragment()
        if (backHandlingFragment is BackHandlingFragment) {
            var canGoBack = false
            // The fragment's answer is read inside a coroutine and awaited, so the check finishes
            // before the method goes on. A false answer means the fragment handled the press
            // itself.
            lifecycleScope.async { canGoBack = backHandlingFragment.canGoBack() }.await()
            if (!canGoBack) {
                return
            }
        }
        // A tab whose child back stack holds exactly one entry is not popped, so its root fragment
        // stays. A missing or detached tab counts as not popped.
        val currentTab = navManager.currentTab
        val popped = if (currentTab != null && currentTab.isAdded &&
            currentTab.childFragmentManager.backStackEntryCount != 1
        ) {
            currentTab.childFragmentManager.popBackStackImmediate()
        } else {
            false
        }
        if (!popped) {
            val title = getString(R.string.exit_app_title)
            val message = getString(R.string.exit_app_message)
            val positive = getString(R.string.exit_app_positive)
            val negative = getString(R.string.exit_app_negative)
            val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
            builder.setTitle(title)
            builder.setCancelable(true)
            builder.setMessage(message)
            builder.setPositiveButton(positive, RunnableClickListener(mainRunnable, 0))
            builder.setNegativeButton(negative, DialogDismissListener(12))
            builder.show()
        }
        // The count is read again after any pop. A missing tab counts as 1 and a detached tab as
        // 0, so only a tab back at its root, or no tab at all, clears the full-screen overlay
        // here.
        val tab = navManager.currentTab
        val backStackCount = if (tab != null) {
            if (!tab.isAdded) 0 else tab.childFragmentManager.backStackEntryCount
        } else {
            1
        }
        if (backStackCount == 1) {
            setFullScreenContainerInteractive(false)
            navManager.resetOverlay()
        }
        // Each fragment type in this list is shown in full-screen state; any other fragment leaves
        // full screen.
        val currentFragment = navManager.currentFragment()
        if (currentFragment !is MainContainerFragment && currentFragment !is EventDetailFragment &&
            currentFragment !is AnalysisFragment && currentFragment !is PrivacySettingsFragment &&
            currentFragment !is CouponDetailFragment && currentFragment !is PromotionDetailFragment &&
            currentFragment !is RewardDetailFragment && currentFragment !is EventDetailsContentFragment
        ) {
            setFullScreenState(false)
        } else {
            setFullScreenState(true)
        }
        if (currentFragment is EventDetailFragment) {
            lifecycleScope.launch { currentFragment.refreshOnReturn() }
            navManager.onDetailClosed()
        }
        // Returning to one of these bulletin or coupon screens reloads the slip's events from the
        // view model.
        if (currentFragment is WebHomeFragment || currentFragment is LiveBulletinFragment ||
            currentFragment is MyCouponsFragment || currentFragment is BulletinFragment
        ) {
            lifecycleScope.launch { mainViewModel.refreshEvents() }
        }
        Log.d("sonTab", currentFragment.toString())
        if (navManager.currentTab is SocialContainerFragment) {
            lifecycleScope.launch { navManager.currentTab?.refresh() }
        }
        if (currentFragment is WebPageFragment) {
            currentFragment.onShown()
        }
        // The social feed hides the app bar and removes the scrolling behavior. Assigning
        // layoutParams again makes the CoordinatorLayout apply the changed behavior.
        if (currentFragment is SocialFeedsFragment) {
            currentFragment.requireMainActivity().binding.appBar.visibility = View.GONE
            val contentLayout = currentFragment.requireMainActivity().binding.contentLayout
            val layoutParams = contentLayout.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.behavior = null
            contentLayout.layoutParams = layoutParams
        }
        if (currentFragment is MyCouponsFragment) {
            currentFragment.requireMainActivity().binding.appBar.visibility = View.VISIBLE
            val behavior = AppBarLayout.ScrollingViewBehavior()
            val contentLayout = currentFragment.requireMainActivity().binding.contentLayout
            val layoutParams = contentLayout.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.behavior = behavior
            contentLayout.layoutParams = layoutParams
        }
        if (currentFragment is LiveResultsFragment) {
            lifecycleScope.launch { profileViewModel.refreshBalance() }
        }
        // A live stream that is playing is reloaded. The back button is updated only for the other
        // fragments, and a fragment that gives no answer gets one shown.
        if (currentFragment is LiveStreamBulletinFragment) {
            if (currentFragment.isPlaying()) {
                lifecycleScope.launch { currentFragment.reload() }
            }
        } else {
            navManager.setBackVisible(navManager.currentFragment()?.showsBackButton() ?: true)
        }
        navManager.updateToolbar()
        val currentSelectedItemIndex = binding.navigationBar.currentSelectedItemIndex
        binding.toolbar.setNavigationState(0, sharedPref.getToken() != null)
        // The home dashboard is refreshed only when it is shown inside the home tab.
        if (currentFragment is DashboardFragment && navManager.currentTab is HomeTabFragment) {
            lifecycleScope.launch { mainViewModel.refreshHome() }
        }
        navManager.currentTab?.onBecameVisible()
    }

    /**
     * The social view model selects the popular-coupons tab before the switch to tab 1, so the
     * social screen opens on that tab.
     */
    fun openSocialCouponsTab() {
        socialViewModelNew.openTab(SocialTab.TAB_SOCIAL_COUPONS.tabUrl, "populer-kuponlar", false)
        navigateToTab(1)
    }

    /**
     * Builds a Firebase "purchase" event from the basket response, the server request and the
     * slip's events. It expects pendingCouponId to have been set by the caller.
     */
    fun sendPurchaseAnalytics() {
        mainViewModel.basketResponse.value?.couponBasket?.costRevised
        mainViewModel.serverRequest.value?.multiCouponCount
        mainViewModel.basketResponse.value?.couponBasket?.totalRatioRevised
        // The cart is reported as "quick" when the slip's last state type is 1, and as "normal"
        // otherwise.
        val cartType = if (binding.jalveDorBottomSheet.lastStateType == 1) "quick" else "normal"
        var couponType = "prematch"
        // One live event (isLiveEvent == 1) is enough to mark the whole coupon as "live".
        mainViewModel.jalveDorEvents.value?.forEach { event ->
            if (event.isLiveEvent == 1) {
                couponType = "live"
            }
        }
        // Joins the system sizes with commas. For example, [2, 3] gives "2," after index 0, and
        // nothing is appended after the last index, so the result is "2,3". An empty or missing
        // list gives "".
        val systemText = StringBuilder()
        mainViewModel.serverRequest.value?.system?.forEachIndexed { index, value ->
            systemText.append(value)
            val system = mainViewModel.serverRequest.value?.system
            if (system == null || index != system.lastIndex) {
                systemText.append(",")
            }
        }
        val couponId = pendingCouponId.toString()
        val cost = mainViewModel.basketResponse.value?.couponBasket?.cost ?: 0.0
        val currency = BuildConfig.APP_CURRENCY
        // These values use Kotlin's toString on nullable values, so a missing request or field is
        // sent as the text "null". Cost alone falls back to 0.0.
        val possibleWin = mainViewModel.serverRequest.value?.expectedWinAmount.toString()
        val system = systemText.toString()
        val count = mainViewModel.basketResponse.value?.count.toString()
        val columnCount = mainViewModel.basketResponse.value?.couponBasket?.columnCount.toString()
        val multiplier = mainViewModel.serverRequest.value?.multiplier.toString()
        val totalOdd = mainViewModel.serverRequest.value?.totalOdd.toString()
        val multiCouponCount = mainViewModel.serverRequest.value?.multiCouponCount.toString()
        val param = EcommercePurchaseParam(
            couponId, cost, currency, couponType, possibleWin, system, count, columnCount,
            multiplier, totalOdd, multiCouponCount, cartType
        )

        // Each slip event becomes one analytics item. Its list name is the bulletin label (live or
        // pre-match, chosen by couponType) and the event type's label joined with " | ".
        val items = arrayListOf<EcommerceAnalyticsItem>()
        mainViewModel.jalveDorEvents.value?.forEach { event ->
            val categories = arrayListOf(
                (if (couponType == "live") AnalyticsLabel.LABEL_CANLI_BULTEN
                else AnalyticsLabel.LABEL_BULTEN).title,
                event.eventTypeName.analyticsLogName.title
            )
            items.add(
                EcommerceAnalyticsItem(
                    itemId = event.eventId.toString(),
                    itemListName = categories.joinToString(" | "),
                    itemName = event.competitionTeams.toString(),
                    itemCategory = AppUtils.formatLeagueTitle(event.countryName ?: "", event.leagueName ?: ""),
                    itemVariant = "${event.marketName} ${event.outComeName} ${event.oddOutCome}",
                    price = event.oddOutCome.toString(),
                    dimension16 = DateUtils.formatEventDate(this, event.eventDate),
                    dimension17 = "-"
                )
            )
        }

        val itemBundles = ArrayList<Bundle>()
        for (item in items) {
            itemBundles.add(AnalyticsHelper.toBundle(item))
        }
        // Uses the application's shared FirebaseAnalytics instance, so the event is logged there
        // and not on a separate instance.
        val application = applicationContext as ObleliaApplication
        application.firebaseAnalytics.logEvent("purchase", PurchaseParamsBlock(18, param, itemBundles))
        // Cleared so that a later call cannot report the same coupon again.
        pendingCouponId = -1
    }

    fun setFullScreenState(isFullScreen: Boolean) {
        fullScreenStateLive.value = isFullScreen
    }

    /**
     * Returns whether the event is in the slip afterwards. With skipIfPresent, an event already in
     * the slip is left untouched and true comes back. Otherwise an absent event is added (true)
     * and a present one is removed (false). The last argument passed to the view model is true
     * only when the call does not come from a coupon.
     */
    fun toggleJalveDorEvent(
        fromCoupon: Boolean,
        event: JalveDorEvent,
        skipIfPresent: Boolean
    ): Boolean {
        val isInSlip = isEventInJalveDor(event.eventId, event.outComeNo, event.marketId)
        if (skipIfPresent && isInSlip) return isInSlip

        val add = !isInSlip
        mainViewModel.toggleEvent(
            event.eventId,
            event.marketId,
            event.outComeNo,
            add,
            RemovedByView.Coupons,
            event,
            !fromCoupon
        )
        return add
    }

    fun openFootballBulletin() {
        val liveEvents = eventsViewModel.liveEvents.value
        val url = "tutturapp://" + (if (!liveEvents.isNullOrEmpty()) "canli-bulten" else "bulten") + "/futbol"
        intent.putExtra("from_deep_link", true)
        intent.data = Uri.parse(url)
        setFloatVisible(false)
        setFullScreenState(false)
        openDeepLink(0L)
    }

    /**
     * Acts only when the view model flagged clearAfterPlay. It empties the slip, the basket and
     * the sheet, then clears the flag so the clean-up runs once per play.
     */
    fun clearJalveDorIfNeeded() {
        if (mainViewModel.clearAfterPlay.value == true) {
            mainViewModel.clearEvents()
            mainViewModel.resetBasket()
            binding.jalveDorBottomSheet.clearEvents()
            mainViewModel.clearAfterPlay.value = false
        }
    }

    /**
     * Index 99 only selects the bar item. Any other index also hides the full-screen container and
     * resets the navigator's overlay.
     */
    fun selectNavigationTab(index: Int) {
        binding.navigationBar.selectItem(index)
        if (index != 99) {
            setFloatVisible(false)
            navManager.resetOverlay()
        }
    }

    /** Update the NavigationBar badge. */
    fun updateJalveDorBadge(count: Int) {
        navBadgeCount = count
        // The badge shows only when three things hold: the count is above 0, the bet summary is
        // visible, and a profile is loaded. For example, count 2 with no profile data stays
        // hidden, but the text still becomes "2".
        binding.badgeLayout.visibility =
            if (count > 0 && binding.BetSummaryView.visibility == View.VISIBLE &&
                loginViewModel.profileData.value?.data != null
            ) View.VISIBLE else View.GONE
        binding.badgeCountText.text = count.toString()
        navManager.badgeCount = count
    }

    /**
     * Expanded sheets are hidden first so the event detail is not covered. Inside an event detail,
     * the related event opens in that fragment. Elsewhere, a new detail fragment is added on the
     * current tab when that tab is a FragmentNavigator.
     */
    override fun onCouponEventClick(event: IddaaCouponEvent) {
        if (jalveDorSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            Util.hideSafely(jalveDorSheetBehavior)
        }
        if (systemSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            Util.hideSafely(systemSheetBehavior)
        }
        val currentFragment = navManager.currentFragment()
        val handled: Unit? = if (currentFragment is EventDetailFragment) {
            currentFragment.openRelatedEvent(event.id, ItemListName.SOCIAL.title)
        } else {
            (navManager.currentTab as? FragmentNavigator)?.navigate(
                com.google.firestore.admin.v1.EventDetailFragmentBuilder.createEventDetailFragment(event.id),
                FragmentTransactionType.Add
            )
        }
        if (handled == null) {
            (navManager.currentTab as? FragmentNavigator)?.navigate(
                com.google.firestore.admin.v1.EventDetailFragmentBuilder.createEventDetailFragment(event.id),
                FragmentTransactionType.Add
            )
        }
    }

    /**
     * When the full-screen host is the current tab, full-screen state, the navigator's full-screen
     * stack, the overlay and the container's touch handling are cleared before the bar item is
     * selected.
     */
    fun selectTabClosingFullScreen(index: Int) {
        if (navManager.currentTab is MainContainerFragment) {
            setFullScreenState(false)
            navManager.clearFullScreen()
            navManager.resetOverlay()
            setFullScreenContainerInteractive(false)
        }
        selectNavigationTab(index)
    }

    /**
     * Acts only when My Coupons is on screen. Tab 0 drives the played-coupons fragment's tab
     * layout: index 1 for the plain view, or index 3 when isMatchFilter is set. Any other tab
     * drives the rewards fragment, ending on tab 3 when isPlayedTab is true and on tab 0
     * otherwise. The method returns quietly when the child fragment is not found.
     */
    fun refreshMyCouponsTab(tabIndex: Int, isMatchFilter: Boolean, isPlayedTab: Boolean?) {
        navManager.clearFullScreen()
        if (navManager.currentFragment() is MyCouponsFragment) {
            val myCoupons = navManager.currentFragment() as? MyCouponsFragment ?: return
            myCoupons.tabController().select(tabIndex)
            if (tabIndex == 0) {
                val playedCoupons = myCoupons.childFragmentManager.fragments
                    .firstOrNull { it is PlayedCouponsFragment } as? PlayedCouponsFragment ?: return
                if (isPlayedTab == true) {
                    (playedCoupons.binding as FragmentCouponsBinding).tabLayout.selectTabAt(1)
                }
                (playedCoupons.binding as FragmentCouponsBinding).tabLayout.selectTabAt(
                    if (!isMatchFilter) 1 else 3
                )
                return
            }
            val rewards = myCoupons.childFragmentManager.fragments
                .firstOrNull { it is MyCouponsTabsFragment } as? MyCouponsTabsFragment ?: return
            if (isPlayedTab == true) {
                // launchWhenStarted holds the selection until the rewards fragment is at least
                // started, so it also works when the fragment has just been created.
                rewards.lifecycleScope.launchWhenStarted { rewards.selectTab(0) }
            }
            val rewardsTab = if (isPlayedTab != true) 0 else 3
            rewards.lifecycleScope.launchWhenStarted { rewards.selectTab(rewardsTab) }
        }
    }

    /**
     * Only forwards the id. Opening the detail is left to whatever observes the details view
     * model.
     */
    override fun onBulletinEventClick(eventId: Int) {
        detailsViewModel.openEvent(eventId)
    }

    /**
     * Performs the same steps as selectTabClosingFullScreen.
     */
    fun switchTab(index: Int) {
        if (navManager.currentTab is MainContainerFragment) {
            setFullScreenState(false)
            navManager.clearFullScreen()
            navManager.resetOverlay()
            setFullScreenContainerInteractive(false)
        }
        selectNavigationTab(index)
    }

    /**
     * The dialog gets the coupon's information list, and its selection callback receives both this
     * activity and the coupon.
     */
    override fun showCouponInformation(coupon: Coupon) {
        val couponInformationList: List<CouponInformation> = coupon.couponInformation
        val sheet = CouponInformationDialog(couponInformationList)
        sheet.onItemSelected = CouponInfoCallback(4, this, coupon)
        sheet.show(supportFragmentManager, "coupon_information_dialog_fragment")
    }

    /**
     * Converts the coupon's event into a slip event that is never a banker. Because skipIfPresent
     * is false, a second tap on the same outcome removes it.
     */
    override fun onCouponAddEvent(coupon: Coupon, event: IddaaCouponEvent): Boolean {
        val jalveDorEvent = coupon.toBetSlipEvent(event)
        jalveDorEvent.isBank = false
        return toggleJalveDorEvent(false, jalveDorEvent, false)
    }

    /**
     * Only clickability and focusability change here; visibility is left to setFloatVisible.
     */
    fun setFullScreenContainerInteractive(isInteractive: Boolean) {
        val container = binding.fullScreenContainer
        container.isClickable = isInteractive
        container.isFocusable = isInteractive
    }

    /**
     * Showing the container also makes it intercept touches, so taps do not fall through to the
     * tabs beneath.
     */
    fun setFloatVisible(isVisible: Boolean) {
        setFullScreenContainerInteractive(isVisible)
        binding.fullScreenContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Mirror of showLoadingState: it hides the controller only when it is showing.
     */
    fun dismissLoadingState() {
        val controller = loadingController
        if (controller != null && controller.isShowing()) {
            DefaultLogger.tag("loadingState")
            JalveDorServerListener.trace()
            controller.hide()
        }
    }

    /**
     * Logs the user's id, e-mail and register date through the application. SimpleDateFormat.parse
     * throws when the stored date does not match the pattern.
     */
    fun logRegisterEvent(eventName: String, data: MyProfileData) {
        val bundle = Bundle()
        bundle.putString("id", data.getId())
        bundle.putString("email", data.getEmail())
        val registerDate = data.getRecordDate()
        if (registerDate != null) {
            val date = SimpleDateFormat("yyyy-MM-dddd hh:mm:ss").parse(registerDate) as Date
            bundle.putString("register_date", registerDate)
            val memberFor = Calendar.getInstance().timeInMillis - date.time
            // True when the account is less than 30 whole days old. For example, 10 days since
            // registration gives true and 45 days gives false.
            bundle.putBoolean("last_month_member", TimeUnit.MILLISECONDS.toDays(memberFor) < 30L)
        }
        val firstTimeDeposit = data.getFirstTimeDeposit()
        // A missing first-deposit value counts as having deposited, and the first_time_deposit
        // field then carries -1.
        bundle.putBoolean("ever_deposit", firstTimeDeposit == null || firstTimeDeposit != 0)
        bundle.putInt("first_time_deposit", data.getFirstTimeDeposit() ?: -1)
        (applicationContext as ObleliaApplication).logEvent(bundle, eventName)
    }

    /**
     * Opens the link as a web page on the current tab, then hides the slip and scrolls it back to
     * the top.
     */
    override fun onCouponLinkClick(url: String) {
        openWebPage(url)
        Util.hideSafely(jalveDorSheetBehavior)
        binding.jalveDorBottomSheet.resetScroll()
    }

    override fun onCouponDetailsClosed(coupon: Coupon) {
    }

    /**
     * The view model clears the coupon once the activity is started. The sheet's event listener is
     * dispatched right away without waiting for that.
     */
    fun clearCouponState(clearAll: Boolean) {
        lifecycleScope.launchWhenStarted { mainViewModel.clearCoupon(clearAll) }
        val listener = binding.jalveDorBottomSheet.jalveDorSheetEventListener
        if (listener != null) {
            (listener as DispatchHandler).dispatch()
        }
    }

    override fun onCouponClick(coupon: Coupon) {
        detailsViewModel.loadCouponFeed(coupon.id)
    }

    fun fragmentInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * In the lottery web page, the toolbar's back button steps back through the web history until
     * the page reaches LOTTERY_URL; only then does it leave the fragment. On other screens it acts
     * like the system back button.
     */
    override fun onToolbarBackClick() {
        if (navManager.currentFragment() is LotteryWebFragment) {
            val lotteryFragment = navManager.currentFragment() as? LotteryWebFragment
            if (lotteryFragment != null) {
                val webView = (lotteryFragment.binding as WebProgressBinding).webView
                if (webView.url != BuildConfig.LOTTERY_URL) {
                    webView.goBack()
                    return
                }
                lotteryFragment.activity?.onBackPressed()
            }
            return
        }
        onBackPressed()
    }

    /**
     * On a touch-down outside the focused text field's on-screen rectangle, compared in raw screen
     * coordinates, the field loses focus and the keyboard closes. The event is always passed on
     * afterwards.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN && !keyboardHideSuppressed) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                val rect = Rect()
                currentFocus.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    currentFocus.clearFocus()
                    currentFocus.hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Starts registration with request code 999, which onActivityResult handles. The task posted
     * 300 ms later on the toolbar runs after the activity switch has begun.
     */
    override fun onRegisterClick() {
        AnalyticsHelper.logEvent(
            this,
            arrayListOf(AnalyticsLabel.CATEGORY_TOP_NAVIGATION),
            AnalyticsLabel.CLICKED_BUTTON,
            AnalyticsLabel.LABEL_SIGN_UP
        )
        val registerIntent = Intent(this, RegisterActivity::class.java)
        registerIntent.putExtra("from_deep_link", true)
        startActivityForResult(registerIntent, 999)
        binding.toolbar.postDelayed(MainActivityTask(this, 15), 300L)
    }

    /**
     * Empties the slip in place and records every removed event as removed from coupons. When the
     * last event comes out of the iterator, the view model is told about all of them in one call.
     * An empty slip skips that notification.
     */
    override fun onSystemCouponPlay(coupon: Coupon) {
        systemSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        isCouponSubmitted = true
        val viewModel = mainViewModel
        val removedEvents = viewModel.removedEvents
        removedEvents.clear()
        val events = viewModel.events
        val iterator = events.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            removedEvents.add(
                RemovedEventFromJalveDor(event.eventId, event.marketId, event.outComeNo, RemovedByView.Coupons)
            )
            iterator.remove()
            if (!iterator.hasNext()) {
                viewModel.notifyRemoved(removedEvents)
                events.clear()
                removedEvents.clear()
            }
        }
        events.clear()
        viewModel.eventsLive.value = events
        val basket = viewModel.basket
        // The basket then restarts with multiplier 3 and no system sizes. Calling recalculate
        // after these resets updates the derived totals before systemResult is cleared.
        basket.multiplier = 3
        basket.system.clear()
        viewModel.isSubmitting = false
        viewModel.recalculate()
        viewModel.systemResult.value = null
        val eventsRecycler =
            (binding.jalveDorBottomSheet.binding.content.events as BetSlipEventsBinding).eventsRecycler
        // Posted to the events list so the coupon copy and the follow-up task run after the
        // cleared slip has been dispatched, in the order they are posted.
        eventsRecycler.post(CopyCouponTask(27, coupon, this))
        eventsRecycler.post(MainActivityTask(this, 4))
    }

    /**
     * Adds each playable event with skipIfPresent, so events already in the slip stay instead of
     * being toggled off.
     */
    override fun onPlayCoupon(coupon: Coupon) {
        for (event in coupon.playableEvents()) {
            val jalveDorEvent = coupon.toBetSlipEvent(event)
            jalveDorEvent.isBank = false
            toggleJalveDorEvent(true, jalveDorEvent, true)
        }
        (binding.jalveDorBottomSheet.binding.content.coupons as BetSlipCouponsBinding).couponsRecycler
            .post(MainActivityTask(this, 2))
    }

    /**
     * Restores the slip after a failed submission: it marks it ready, resumes the socket,
     * re-enables dragging and hiding, and moves the sheet to pending state 3 before it shows the
     * error.
     */
    fun handleJalveDorError(errorCode: String?, message: String?, events: List<JalveDorServerResponseEvent>) {
        jalveDorReady = true
        socketManager.resume()
        mainViewModel.isSubmitting = false
        val sheet = binding.jalveDorBottomSheet
        sheet.pendingState = 3
        sheet.updateState()
        updatePanelDim()
        setSheetsEnabled(true)
        // These three codes refresh the changed odds and show the rate-changed view with only the
        // events whose outcome differs. "ER346" refreshes the blocked events and shows the
        // message. "CS177" shows the balance message, and any other code shows a plain error.
        when (errorCode) {
            "ER58", "CR228", "CR229" -> {
                updateJalveDorOdds(events, false)
                binding.jalveDorBottomSheet.binding.JalveDorResult.setRateChangedState(
                    events.filter { it.outComeOriginal != it.outCome }
                )
            }
            "CS177" -> {
                binding.jalveDorBottomSheet.binding.JalveDorResult.setInsufficientBalanceState(message ?: "")
            }
            "ER346" -> {
                updateJalveDorOdds(events, true)
                binding.jalveDorBottomSheet.binding.JalveDorResult.setErrorState(message ?: "")
            }
            else -> {
                binding.jalveDorBottomSheet.binding.JalveDorResult.setErrorState(message ?: "")
            }
        }
        binding.jalveDorBottomSheet.setJalveDorState(false)
    }

    override fun onSystemCouponUpdated(coupon: Coupon) {
    }

    /** Shows the dim behind the bet slip only while it is expanded with content. */
    fun updatePanelDim() {
        // The dim is shown only while the slip is expanded and either its result view is visible
        // or the sheet is not in its collapsed layout.
        val showDim = if (jalveDorSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            val jalveDorResult = binding.jalveDorBottomSheet.binding.JalveDorResult
            jalveDorResult.visibility == View.VISIBLE || !binding.jalveDorBottomSheet.isCollapsedState()
        } else {
            false
        }
        binding.PanelDim.animate().alpha(if (showDim) 1.0f else 0.0f)
        binding.PanelDim.visibility = if (showDim) View.VISIBLE else View.GONE
        binding.PanelDim.isClickable = binding.PanelDim.visibility == View.VISIBLE
    }

    /**
     * Posts the runnable only when the intent carries data. The same delay goes to the runnable
     * and to the Handler.
     */
    fun openDeepLink(delay: Long) {
        if (canNavigate()) {
            Handler().postDelayed(DeepLinkRunnable(this, delay), delay)
        }
    }

    /**
     * Runs 20 ms later on the main looper, after work already queued there.
     */
    fun navigateHomeDelayed() {
        Handler(Looper.getMainLooper()).postDelayed({ navigateToTab(0) }, 20L)
    }

    /**
     * Clears full screen without resetting the overlay, then uses switchTab, which also resets the
     * overlay when the current tab is still the full-screen host.
     */
    fun navigateToTab(index: Int) {
        if (navManager.currentTab is MainContainerFragment) {
            setFullScreenState(false)
            navManager.clearFullScreen()
            setFullScreenContainerInteractive(false)
        }
        switchTab(index)
    }

    /**
     * Chooses tab 4 when any event is live and tab 5 otherwise.
     */
    fun openBulletin() {
        selectTabClosingFullScreen(if (eventsViewModel.liveEventCount() > 0) 4 else 5)
    }

    /**
     * Insets go to the edges each view touches: the top to the app bar's padding, and the bottom
     * to the bar's and summary's margins and to the slip's padding.
     */
    override fun applyWindowInsetsCompat() {
        super.applyWindowInsetsCompat()
        binding.appBar.applyPadding(InsetSide.TOP)
        binding.navigationBar.applyMargins(InsetSide.BOTTOM)
        binding.BetSummaryView.applyMargins(InsetSide.BOTTOM)
        binding.jalveDorBottomSheet.applyPadding(InsetSide.BOTTOM)
    }

    /**
     * Replaces the current tab's fragment with the web page. Nothing happens when the tab is not a
     * FragmentNavigator.
     */
    fun openWebPage(url: String) {
        (navManager.currentTab as? FragmentNavigator)?.navigate(WebPageFragment.newInstance(url), FragmentTransactionType.Replace)
    }

    override fun onLoginClick() {
        AnalyticsHelper.logEvent(
            this,
            arrayListOf(AnalyticsLabel.CATEGORY_TOP_NAVIGATION),
            AnalyticsLabel.CLICKED_BUTTON,
            AnalyticsLabel.LABEL_LOGIN
        )
        openLoginSheet()
    }

    /**
     * The refresh task runs on a new single-thread executor. Calling shutdown right after
     * submitting still lets that task finish and then ends the thread. An empty adapter returns
     * early.
     */
    fun refreshCouponItem(position: Int) {
        val couponAdapter = binding.jalveDorBottomSheet.couponAdapter
        if (couponAdapter.items.isEmpty()) {
            return
        }
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        Handler(Looper.getMainLooper())
        executor.execute(CouponRefreshTask(couponAdapter, position, 0))
        executor.shutdown()
    }

    /**
     * Request 99 marks an open event detail for refresh. Request 299 with RESULT_OK and no stored
     * token puts the screen in the logged-out state. Request 999 is the registration started by
     * onRegisterClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 99) {
            val currentChild = navManager.currentTab?.currentChild()
            if (currentChild != null && currentChild is EventDetailFragment) {
                currentChild.shouldRefresh = true
            }
        } else if (requestCode == 299) {
            if (resultCode == RESULT_OK && sharedPref.getToken() == null) {
                navManager.isLoggedIn = false
                binding.toolbar.setNavigationState(0, sharedPref.getToken() != null)
                loginViewModel.setLoggedIn(false)
            }
        } else if (requestCode == 999) {
            // A cancelled registration only restores the toolbar. Full-screen state shows the
            // navigator's detail title instead of the navigation state.
            if (resultCode != RESULT_OK) {
                if (fullScreenState) {
                    binding.toolbar.setDetailText(navManager.toolbarTitle)
                    return
                }
                binding.toolbar.setNavigationState(0, sharedPref.getToken() != null)
                return
            }
            // When "PLYR133" is set, identity verification opens with the returned ssn and birth
            // date, and only when both are non-empty. The other register flags are then not read.
            if (data != null && data.getBooleanExtra("PLYR133", false)) {
                val birthDate = data.getStringExtra("birthDate")
                val ssn = data.getStringExtra("ssn")
                if (!ssn.isNullOrEmpty() && !birthDate.isNullOrEmpty()) {
                    binding.toolbar.setNavigationState(0, sharedPref.getToken() != null)
                    showIdentityVerification(ssn = ssn, birthDate = birthDate)
                }
            } else {
                if (data != null && data.hasExtra("register_optin_value")) {
                    registerOptinValue = data.getBooleanExtra("register_optin_value", false)
                    hasRegisterOptin = true
                }
                // The deposit, live-stream and profile values are stored in fields for later use;
                // this method does not act on them itself.
                val providePreEvent = data?.getBooleanExtra("provide_pre_event_from_register", false) ?: false
                val provideLogin = data?.getBooleanExtra("provide_login_from_register", false) ?: false
                provideDepositFromRegister =
                    data?.getBooleanExtra("provide_deposit_money_from_register", false) ?: false
                val provideCampaigns = data?.getBooleanExtra("provide_campaigns_from_register", false) ?: false
                provideLiveStreamFromRegister =
                    data?.getBooleanExtra("provide_live_stream_from_register", false) ?: false
                val provideKingOfBet = data?.getBooleanExtra("provide_king_of_bet_from_register", false) ?: false
                provideProfileFromRegister = data?.getStringExtra("provide_profile_from_register")
                setToolbarVisible(false)
                // When registration asks for login, the login sheet opens and the method returns
                // before the user is marked logged in.
                if (provideLogin) {
                    if (fullScreenState) {
                        binding.toolbar.setDetailText(navManager.toolbarTitle)
                    } else {
                        binding.toolbar.setNavigationState(0, sharedPref.getToken() != null)
                    }
                    openLoginSheet()
                    return
                }
                registeredFromSignUp = true
                loginViewModel.setLoggedIn(true)
                // Campaigns take precedence over the King of Bet tab because of the else-if.
                // Pre-match bulletin (tab 5) is checked separately, so it can follow either one.
                if (provideCampaigns) {
                    val tabFragment = navManager.currentTab
                    if (tabFragment != null) {
                        tabFragment.tabNavigator()?.navigate(CampaignsFragment(), FragmentTransactionType.Replace)
                    }
                } else if (provideKingOfBet) {
                    socialViewModelNew.openTab(SocialTab.TAB_KINGS_CLUB.tabUrl, "bahsin-krallari", false)
                    navigateToTab(1)
                }
                if (providePreEvent) {
                    selectTabClosingFullScreen(5)
                }
            }
        }
    }

    /**
     * Back handling is launched in lifecycleScope, so the suspend calls inside handleBackPress can
     * wait for fragments.
     */
    override fun onBackPressed() {
        lifecycleScope.launch { handleBackPress() }
    }

    /**
     * The activity's intent is not replaced. The new link is stored on the existing intent as
     * "deeplink_url" only when none is already waiting, so an earlier pending link wins over a
     * later one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent.data
        if (data != null && this.intent.getStringExtra("deeplink_url") == null) {
            this.intent.putExtra("deeplink_url", data.toString())
        }
    }

    /**
     * Pairs with onResume: the socket and the per-minute timer run only while the activity is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        socketManager.disconnect()
        appTimer.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        // Starts the timer from the device clock only when it is not already running.
        if (!appTimer.getTimerState()) {
            appTimer.setServerTime(System.currentTimeMillis())
            appTimer.startTimer(this, System.currentTimeMillis())
        }
        val deepLinkUrl = intent.getStringExtra("deeplink_url")
        DefaultLogger.d()
        DefaultLogger.d()
        // A URI waiting in the UriHolder wins over a "deeplink_url" extra. Either one becomes
        // intent.data and runs after 500 ms.
        val pendingUri = notificationManagerOnBackground.pendingUri
        if (pendingUri != null) {
            intent.putExtra("from_deep_link", true)
            intent.data = pendingUri
            openDeepLink(500L)
        } else if (deepLinkUrl != null) {
            intent.putExtra("from_deep_link", true)
            intent.data = Uri.parse(deepLinkUrl)
            openDeepLink(500L)
        }
        // Both sources are cleared after every resume, so a link is opened once even if it was not
        // consumed.
        notificationManagerOnBackground.pendingUri = null
        intent.putExtra("deeplink_url", null as String?)
        dismissLoadingState()
    }

    /**
     * initView checks this flag; a recreation from saved state restarts the app through
     * SplashActivity.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("from_saved_instance_state", true)
    }

    /**
     * Per-minute timer callback. It updates event times in the view model and the slip; an
     * exception is printed and not rethrown.
     */
    override fun onUpdateEventTime(time: Long) {
        try {
            mainViewModel.updateEventTimes()
            binding.jalveDorBottomSheet.updateEventTimes(time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openDeposit() {
        AnalyticsHelper.logEvent(
            this,
            arrayListOf(AnalyticsLabel.CATEGORY_TOP_NAVIGATION),
            AnalyticsLabel.CLICKED_BUTTON,
            AnalyticsLabel.LABEL_DEPOSIT
        )
        // Replaces the current tab's fragment with the IBAN screen through the tab's own
        // navigator. Nothing happens without a current tab.
        val tabFragment = navManager.currentTab
        if (tabFragment != null) {
            tabFragment.tabNavigator()?.navigate(IbanFragment(), FragmentTransactionType.Replace)
        }
    }

    /**
     * Sets jalveDorReady before posting, so back presses are handled again even before the UI
     * update runs. runOnUiThread runs the handler immediately when called on the main thread.
     */
    fun onJalveDorError(errorCode: String?, message: String?, events: List<JalveDorServerResponseEvent>) {
        jalveDorReady = true
        runOnUiThread { handleJalveDorError(errorCode, message, events) }
        socketManager.resume()
        DefaultLogger.d()
    }

    /**
     * Clears full screen and updates the toolbar before the current tab refreshes itself.
     */
    fun refreshCurrentFragment() {
        navManager.clearFullScreen()
        navManager.updateToolbar()
        navManager.currentTab?.refresh()
    }

    /**
     * Index 6 only posts to tabRefreshTrigger and does not switch pages. Any other index selects
     * that tab in the navigator, then updates the back button and the toolbar.
     */
    fun onNavigationItemSelected(index: Int) {
        if (index == 6) {
            tabRefreshTrigger.postValue(true)
        } else {
            val currentItem = binding.viewPager.currentItem
            val currentTag = tabAdapter.tagAt(currentItem)
            val newTag = tabAdapter.tagAt(index)
            navManager.clearFullScreen()
            navManager.selectTab(newTag, false)
            // The pager moves only when both the position and the tab tag differ, without a scroll
            // animation.
            if (currentItem != index && currentTag != newTag) {
                DefaultLogger.d()
                binding.viewPager.setCurrentItem(index, false)
            }
            // The back button appears only when the shown fragment asks for it, never on the
            // social tab, and stays hidden when there is no fragment.
            navManager.setBackVisible(
                (navManager.currentFragment()?.showsBackButton() ?: false) &&
                    navManager.currentTab !is SocialContainerFragment
            )
            navManager.updateToolbar()
            binding.toolbar.setNavigationState(0, sharedPref.getToken() != null)
        }
        // Selecting tab 1 while the social tab is already current scrolls it to the top.
        if (index == 1 && navManager.currentTab is SocialContainerFragment) {
            (navManager.currentTab as? SocialContainerFragment)?.scrollToTop()
        }
    }

    /** Returns true when the bet slip was already hidden; otherwise hides it and returns false. */
    fun closeJalveDorIfOpen(): Boolean {
        // While a submission is in flight (jalveDorReady false), this returns false and leaves the
        // sheet as it is, so a back press is consumed without hiding anything.
        if (!jalveDorReady) {
            return false
        }
        // When the slip is open, it is hidden, scrolled back, cleared if a play requested it, and
        // reset, and the submitting flag is dropped.
        if (jalveDorSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            Util.hideSafely(jalveDorSheetBehavior)
            binding.jalveDorBottomSheet.resetScroll()
            clearJalveDorIfNeeded()
            binding.jalveDorBottomSheet.resetState()
            mainViewModel.isSubmitting = false
            return false
        }
        return true
    }

    /**
     * Reports a successful submission to Adjust and the analytics SDK. Revenue is the basket cost
     * times betCount; for example, cost 10.0 and betCount 3 report 30.0.
     */
    fun onBetPlaced(couponId: Int, betCount: Int, matchCount: Int, status: Int) {
        trackAdjustEvent(MainActivity::class, AdjustEvents.playCoupon)
        Obsalio.sendEvent(BetSuccess())
        mainViewModel.basketResponse.value?.couponBasket?.let { couponBasket ->
            val revenue = couponBasket.cost * betCount
            trackAdjustRevenueEvent(MainActivity::class, AdjustEvents.revenue, revenue, BuildConfig.APP_CURRENCY)
        }
        pendingCouponId = couponId
        // The purchase event is sent only when at least one bet went through.
        if (betCount > 0) {
            sendPurchaseAnalytics()
        }
        if (mainViewModel.socialSource != 0) {
            trackAdjustEvent(MainActivity::class, AdjustEvents.playKnowFromSocial)
        }
        jalveDorReady = true
        // jalveDorReady is set before the UI task is posted, and the socket resumes without
        // waiting for that task.
        runOnUiThread(BetPlacedTask(this, betCount, matchCount, status, 0))
        socketManager.resume()
    }

    override fun onSystemJalveDorOpen(coupon: Coupon) {
        systemSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.systemBetSheet.setCouponDetails(coupon)
    }

    /**
     * Single-coupon success. Revenue is the basket cost, and the purchase analytics are sent
     * unconditionally, unlike onBetPlaced.
     */
    fun onCouponPlayed(couponId: Int) {
        jalveDorReady = true
        mainViewModel.basketResponse.value?.couponBasket?.let { couponBasket ->
            trackAdjustRevenueEvent(MainActivity::class, AdjustEvents.revenue, couponBasket.cost, BuildConfig.APP_CURRENCY)
        }
        trackAdjustEvent(MainActivity::class, AdjustEvents.playCoupon)
        Obsalio.sendEvent(BetSuccess())
        pendingCouponId = couponId
        sendPurchaseAnalytics()
        if (mainViewModel.socialSource != 0) {
            trackAdjustEvent(MainActivity::class, AdjustEvents.playKnowFromSocial)
        }
        runOnUiThread(MainActivityTask(this, 10))
        socketManager.resume()
        DefaultLogger.d()
    }

    /**
     * Used by toggleJalveDorEvent. A match needs event id, outcome number and market id together,
     * so two outcomes of one market count separately.
     */
    override fun isEventInJalveDor(eventId: Int, outcomeNo: Int, marketId: Long): Boolean {
        // The check runs against jalveDorEventsList, not the view model's list, so it reflects
        // whatever was last copied into it.
        return jalveDorEventsList.any {
            it.eventId == eventId && it.outComeNo == outcomeNo && it.marketId == marketId
        }
    }

    /**
     * Server events are matched to slip events by eventId only, and the first match is taken. For
     * example, outComeOriginal 1.80 and outCome 1.95 give prevOddOutCome 1.80, oddOutCome 1.95 and
     * hasOddChanges true.
     */
    fun updateJalveDorOdds(responseEvents: List<JalveDorServerResponseEvent>, blocked: Boolean) {
        if (responseEvents.isEmpty()) return

        // In blocked mode, only blocked responses are applied and the state is forced to Blocked.
        // The other mode applies only changed odds and copies the response's state.
        if (blocked) {
            val viewModel = mainViewModel
            for (responseEvent in responseEvents.filter { it.isBlocked }) {
                val event = viewModel.jalveDorEvents.value?.firstOrNull { it.eventId == responseEvent.eventId }
                if (event != null) {
                    event.prevOddOutCome = responseEvent.outComeOriginal
                    event.oddOutCome = responseEvent.outCome
                    event.hasOddChanges = true
                    event.state = BulletinOddState.Blocked
                }
            }
            // Assigning the same list again notifies eventsLive observers, and recalculate updates
            // the totals from the new odds.
            viewModel.eventsLive.value = viewModel.events
            viewModel.recalculate()
            return
        }
        val viewModel = mainViewModel
        for (responseEvent in responseEvents.filter { it.outComeOriginal != it.outCome }) {
            val event = viewModel.jalveDorEvents.value?.firstOrNull { it.eventId == responseEvent.eventId }
            if (event != null) {
                event.prevOddOutCome = responseEvent.outComeOriginal
                event.oddOutCome = responseEvent.outCome
                event.hasOddChanges = true
                event.state = responseEvent.eventState
            }
        }
        viewModel.eventsLive.value = viewModel.events
        viewModel.recalculate()
    }

    override fun createBinding() =
        MainBinding.inflate(layoutInflater)

    /**
     * Reloads played coupons every time. The peek changes only while the slip is hidden: it is
     * shown when the slip has events and hidden when the slip is empty or missing.
     */
    fun refreshJalveDorPeek() {
        playedViewModel.refresh()
        if (jalveDorSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            val events = mainViewModel.jalveDorEvents.value
            if (!events.isNullOrEmpty()) {
                binding.jalveDorBottomSheet.showPeek()
                return
            }
            binding.jalveDorBottomSheet.hidePeek()
        }
    }

    /**
     * Called with the activity's binding already available. Every lateinit field used by the other
     * methods is assigned here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        twoFAManager.fragmentManager = supportFragmentManager
        (authService as AuthManager).tokenStore.isGuest = sharedPref.getToken() == null
        appTimer.setJalveDorEventTimerListener(this)
        Obsalio.enablePopupPresentation()
        // A restore from saved state resets the navigator and the web bridge and restarts from
        // SplashActivity, then finishes this activity. The setup below still runs for it.
        if (savedInstanceState != null && savedInstanceState.getBoolean("from_saved_instance_state", false)) {
            navManager.reset()
            couponVerificator.reset()
            val splashIntent = Intent(this, SplashActivity::class.java)
            splashIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(splashIntent)
            finish()
        }

        snackBarModule.activity = this

        // All view models come from the injected factory, scoped to this activity, so fragments
        // asking for the same classes from the activity share these instances.
        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        mainViewModel = ViewModelProvider(this, viewModelFactory)[JalveDorViewModel::class.java]
        eventsViewModel = ViewModelProvider(this, viewModelFactory)[EventViewModel::class.java]
        profileViewModel = ViewModelProvider(this, viewModelFactory)[ProfileViewModel::class.java]
        playedViewModel = ViewModelProvider(this, viewModelFactory)[CouponViewModel::class.java]
        singleFeedViewModel = ViewModelProvider(this, viewModelFactory)[FeedViewModel::class.java]
        detailsViewModel = ViewModelProvider(this, viewModelFactory)[EventDetailViewModel::class.java]
        socialViewModelNew = ViewModelProvider(this, viewModelFactory)[SocialCouponsViewModel::class.java]

        if (sharedPref.getResetFlag().first) {
            sharedPref.resetFlags()
        }

        navManager.toolbar = binding.toolbar
        navManager.appBar = binding.appBar
        binding.navigationBar.setOnClickListener(this)

        binding.viewPager.adapter = tabAdapter
        navManager.selectTab(tabAdapter.tagAt(binding.viewPager.currentItem), false)
        // The offscreen limit equals the tab count, so every tab page stays alive while another is
        // shown.
        binding.viewPager.offscreenPageLimit = tabAdapter.tabs.size
        navManager.badgeLayout = binding.badgeLayout
        navManager.betSummaryView = binding.BetSummaryView
        // commitNow adds the full-screen host synchronously, so it is attached before any later
        // call touches it.
        if (fullScreenFragment == null) {
            fullScreenFragment = MainContainerFragment()
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = fullScreenFragment
            if (fragment != null && !fragment.isAdded) {
                transaction.add(R.id.fullScreenContainer, fragment, "full_screen_container_tag")
                transaction.commitNow()
            }
        }

        // socketManager.setListeners is called here before the sheet is configured.
        jalveDorSheetBehavior = BottomSheetBehavior.from(binding.jalveDorBottomSheet)
        socketManager.setListeners()
        jalveDorSheetBehavior.isDraggable = true
        jalveDorSheetBehavior.isHideable = true
        // The slip starts hidden. refreshJalveDorPeek then decides on the peek from any events
        // already loaded.
        Util.hideSafely(jalveDorSheetBehavior)
        // With the sheet hidden and peek height 0, nothing of the slip shows until
        // refreshJalveDorPeek or expandJalveDor changes it.
        jalveDorSheetBehavior.peekHeight = 0
        val couponAdapter = binding.jalveDorBottomSheet.couponAdapter
        couponAdapter.eventListener = this
        couponAdapter.couponListener = this
        val couponsBinding = binding.jalveDorBottomSheet.binding.content.coupons as BetSlipCouponsBinding
        couponsBinding.couponsRecycler.layoutManager = LinearLayoutManager(this)
        couponsBinding.couponsRecycler.itemAnimator = null
        // The coupons list uses a single wrapper adapter around the sheet's coupon adapter. Item
        // animations are turned off.
        couponsBinding.couponsRecycler.adapter = CouponsAdapter(arrayOf(binding.jalveDorBottomSheet.couponAdapter))
        playedViewModel.load()
        playedViewModel.playedCoupons?.observe(this, playedObserver)
        dismissLoadingState()
        refreshJalveDorPeek()
        updatePanelDim()
        binding.jalveDorBottomSheet.hidePeek()
        // Both slip callbacks are added after the initial hide, so that hide does not reach them.
        jalveDorSheetBehavior.addBottomSheetCallback(jalveDorCallback)
        binding.jalveDorBottomSheet.binding.JalveDorResult.reset()
        binding.BetSummaryView.setOnClickListener(MainActivityClickListener(this, 1))
        binding.PanelDim.setOnClickListener(MainActivityClickListener(this, 2))
        jalveDorSheetBehavior.addBottomSheetCallback(jalveDorStateListener)
        binding.jalveDorBottomSheet.jalveDorSheetEventListener = jalveDorSheetEventHandler
        binding.jalveDorBottomSheet.setOnLoadBalanceClickListener(MainActivityAction(this, 0))
        binding.jalveDorBottomSheet.setJalveDorSheetDataChangeListener(jalveDorDataListener)
        binding.jalveDorBottomSheet.setJalveDorServerListener(jalveDorServerHandler)
        binding.jalveDorBottomSheet.binding.JalveDorResult.setOnCloseButtonClick(MainActivityAction(this, 1))
        binding.jalveDorBottomSheet.binding.JalveDorResult.setOnButtonClick(MainActivityHandler(this, 0))
        val actions = (binding.jalveDorBottomSheet.binding.content.events as BetSlipEventsBinding)
            .actions as JalveDorActionsBinding
        (actions.clearAllButton as ObleliaTextView).setOnDebouncedClickListener(1000L, MainActivityHandler(this, 1))
        (actions.systemToggleButton as ObleliaTextView).setOnDebouncedClickListener(1000L, MainActivityHandler(this, 2))
        val systemBetSheet = binding.systemBetSheet
        systemBetSheet.setOnCloseButtonClick(MainActivityAction(this, 2))
        systemBetSheet.setEventListener(this)
        systemSheetBehavior = BottomSheetBehavior.from(systemBetSheet)
        // The system sheet starts hidden with peek height 0 and opens only through
        // onSystemJalveDorOpen.
        systemSheetBehavior.peekHeight = 0
        systemSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        systemSheetBehavior.addBottomSheetCallback(systemSheetCallback)

        socialViewModelNew.listenSocialEvents()
        detailsViewModel.listenDetailEvents()

        // A stored non-empty token marks the user as logged in before the login observers are
        // attached below.
        if (!sharedPref.getToken().isNullOrEmpty()) {
            loginViewModel.setLoggedIn(true)
        }
        singleFeedViewModel.feed.observe(this, Observer(FeedObserverBlock(11)))
        // Re-selection taps pass through liveDataWithTimeout with 300 ms before
        // MainActivityHandler(this, 24) handles them.
        tabRefreshTrigger.liveDataWithTimeout(lifecycleScope, 300L).observeWith(this, MainActivityHandler(this, 24))
        mainViewModel.couponCount.observe(this, Observer(MainActivityHandler(this, 25)))
        profileViewModel.profileResult.observe(this, Observer(MainActivityHandler(this, 26)))
        loginViewModel.profileData.observe(this, Observer(MainActivityHandler(this, 27)))
        loginViewModel.loginEvent.observeWith(this, MainActivityHandler(this, 28))
        loginViewModel.logoutResult.observe(this, Observer(MainActivityHandler(this, 29)))
        fullScreenStateLive.observe(this, Observer(MainActivityObserver(this, 0)))
        profileViewModel.balanceResult.observe(this, Observer(MainActivityObserver(this, 1)))
        eventsViewModel.liveEvents.observeWith(this, MainActivityObserver(this, 2))
        loginViewModel.registerDetails.observeWith(this, MainActivityHandler(this, 15))
        playedViewModel.playResult.observeWith(this, MainActivityHandler(this, 16))
        mainViewModel.refreshSettled.observe(this, Observer(MainActivityHandler(this, 17)))
        detailsViewModel.couponResponse.observeWith(this, MainActivityHandler(this, 18))
        detailsViewModel.couponDetail.observeWith(this, MainActivityHandler(this, 19))
        binding.jalveDorBottomSheet.fetchCoupons.observeWith(this, MainActivityHandler(this, 20))
        playedViewModel.couponUpdates.observeWith(this, MainActivityHandler(this, 21))
        profileViewModel.balanceUpdate.observeWith(this, MainActivityHandler(this, 22))
        profileViewModel.depositEvent.observeWith(this, MainActivityHandler(this, 23))
        // Both collectors run in lifecycleScope and are cancelled with the activity.
        lifecycleScope.launch { mainViewModel.collectUpdates() }
        lifecycleScope.launch { collectOnStart() }
        mainViewModel.jalveDorEvents.observe(this, Observer(MainActivityHandler(this, 3)))
        mainViewModel.basketResponse.observe(this, Observer(MainActivityHandler(this, 6)))
        mainViewModel.fullScreen.observe(this, Observer(MainActivityHandler(this, 7)))
        mainViewModel.toolbarText.observe(this, Observer(MainActivityHandler(this, 8)))
        mainViewModel.toolbarTitle.observe(this, Observer(MainActivityHandler(this, 9)))
        mainViewModel.couponInfo.observe(this, Observer(MainActivityHandler(this, 10)))
        mainViewModel.balance.observe(this, Observer(MainActivityHandler(this, 11)))
        mainViewModel.systemCount.observe(this, Observer(MainActivityHandler(this, 12)))
        mainViewModel.fee.observe(this, Observer(MainActivityHandler(this, 13)))
        mainViewModel.toolbarState.observe(this, Observer(MainActivityHandler(this, 14)))
        mainViewModel.registerState.observe(this, Observer(MainActivityHandler(this, 4)))
        mainViewModel.selectedCoupon.observeWith(this, MainActivityHandler(this, 5))

        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        binding.toolbar.setOnToolbarClickListener(this)
        binding.toolbar.setLogoutViewClickListener(this)
        socketManager.listener = this
        connectionManager.activity = this

        // The flag is reset in the intent so the session-expired snackbar is not shown again on a
        // later initView with the same intent.
        if (intent.getBooleanExtra("invalidUser", false)) {
            intent.putExtra("invalidUser", false)
            val message = getString(R.string.session_expired_message)
            AppUtils.showSnackbar(binding.coordinator, message, R.color.snackbar_info)
        }

        loadingController = (applicationContext as ObleliaApplication).loadingController

        if (intent.getBooleanExtra("show_login", false)) {
            openLoginSheet()
        }
        binding.navigationBar.setAuth(sharedPref.getToken() != null)
        binding.toolbar.binding.backButton.setOnClickListener(MainActivityClickListener(this, 0))

        // A logged-in user triggers a balance refresh and the stored slip settings' load; a guest
        // gets a null balance in the slip.
        if (sharedPref.getToken() != null) {
            // Assigning null to these LiveData still notifies their observers, which is used here
            // as a trigger for a logged-in user.
            mainViewModel.refreshBalance.value = null
            mainViewModel.settingsRequest.value = null
        } else {
            binding.jalveDorBottomSheet.setBalance(null)
        }
        loginViewModel.checkAccountStatus()
        Dortatix.getInstance().pushRequestDeviceToken()

        // Restore the bet slip saved in preferences.
        val savedEvents = sharedPref.getJalveDorEvents()
        // Saved events are re-added one by one through the view model. The final true is passed
        // for every restored event.
        if (savedEvents != null) {
            val viewModel = mainViewModel
            for (event in savedEvents) {
                viewModel.addEvent(
                    event.eventId,
                    event.marketId,
                    event.outComeNo,
                    event.currentView,
                    event,
                    true
                )
            }
        }
    }

    /**
     * Locks or unlocks dragging and hiding of the slip and the result view's swipe hint together.
     * handleJalveDorError turns them back on.
     */
    fun setSheetsEnabled(enabled: Boolean) {
        jalveDorSheetBehavior.isDraggable = enabled
        jalveDorSheetBehavior.isHideable = enabled
        binding.jalveDorBottomSheet.binding.JalveDorResult.setSwipeVisibility(enabled)
    }

    /** Cleared by the discover widgets before they open a user list. */
    var dimEnabled = true

    fun setToolbarVisible(isVisible: Boolean) {
        binding.appBar.visibility = if (isVisible) View.GONE else View.VISIBLE
        val behavior =
            if (isVisible) null else AppBarLayout.ScrollingViewBehavior()
        val contentLayout = binding.contentLayout
        val layoutParams = contentLayout.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = behavior
        // Assigning the layout parameters again makes the CoordinatorLayout pick up the changed
        // behavior.
        contentLayout.layoutParams = layoutParams
    }

    // The navigation bar and the toolbar's guest buttons report here.
    override fun onTabSelected(index: Int) = onNavigationItemSelected(index)

    /**
     * Re-selection refreshes the current tab through refreshCurrentFragment.
     */
    override fun refreshCurrentTab() = refreshCurrentFragment()

    /**
     * onOpened starts registration and onClosed starts login, each with its analytics event.
     */
    override fun onOpened() = onRegisterClick()

    override fun onClosed() = onLoginClick()

    /** The login sheet, for a login-required action. */
    fun openLoginSheet() {
        showLoginSheet()
    }

    /**
     * All the login aliases in this class end in showLoginSheet.
     */
    fun requestLogin() = openLoginSheet()

    /** A deep link is waiting in the intent. */
    fun canNavigate(): Boolean = intent.data != null

    /**
     * Opens the personal info sheet marked as coming from registration, with the returned ssn and
     * birth date.
     */
    fun showIdentityVerification(ssn: String, birthDate: String) =
        BaseActivity.showPersonalInfoBottomSheet(this, isFromRegister = true, tcNo = ssn, dateOfBirth = birthDate)

    // The main screen under the names the other screens and the deep-link runner use.
    var hasAddedFragment = false
    /**
     * A nullable counter that starts at 0.
     */
    var liveUpdatePauseCount: Int? = 0
    /**
     * Wraps the already created adapter with lazyOf, so callers expecting a Lazy get the same
     * instance.
     */
    val tabProvider: Lazy<MainPagerAdapter> get() = lazyOf(tabAdapter)
    val socialViewModel: SocialCouponsViewModel get() = socialViewModelNew
    val navigation: TabNavigator get() = navManager

    /**
     * Both getters return the activity's JalveDorViewModel.
     */
    fun getSharedViewModel(): JalveDorViewModel = mainViewModel

    @JvmName("getMainViewModelAlias")
    fun getMainViewModel(): JalveDorViewModel = mainViewModel

    fun openLogin() = openLoginSheet()

    /** True while the player looks at an event's authors (set from the event detail's authors button). */
    @set:JvmName("setAuthorsModeValue")
    var authorsMode = false
    fun setAuthorsMode(enabled: Boolean) {
        authorsMode = enabled
    }

    fun showLogin() = openLoginSheet()

    fun showLoginPage() = openLoginSheet()

    fun openRegister() = onRegisterClick()

    /** The full-screen host over the tabs shows or hides. */
    fun setJalveDorVisible(visible: Boolean) = setFloatVisible(visible)

    fun setNavigationVisible(visible: Boolean) = setNavigationBarVisible(visible)
    fun showBottomBar() = setNavigationVisible(true)
    fun hideBottomBar() = setNavigationVisible(false)
    /**
     * Reads the bar's visibility directly. Setting the property goes through
     * setNavigationBarVisible, so the pager margin follows.
     */
    var isBottomNavVisible: Boolean
        get() = binding.navigationBar.visibility == View.VISIBLE
        set(value) = setNavigationVisible(value)

    fun setFullscreenMode(isFullScreen: Boolean) = setFullScreenState(isFullScreen)

    fun setFullscreenState(isFullScreen: Boolean) = setFullScreenState(isFullScreen)

    fun delayedDeepLinkNavigate(delay: Long) = openDeepLink(delay)

    fun selectTab(index: Int) = selectTabClosingFullScreen(index)

    /** The live results' "play now": opens the live (4) or the pre-match bulletin (5) to bet on the event. */
    fun onPlayNowClick(sectionPosition: Int, itemPosition: Int, isLive: Boolean, isInCoupon: Boolean) =
        selectTabClosingFullScreen(if (isLive) 4 else 5)

    fun updateBottomBar(index: Int) = selectNavigationTab(index)

    fun showBulletin() = openBulletin()

    /** The bulletin tab that has events: live when any event is live, else pre-match. */
    fun openJalveDorByEventCount() = openBulletin()

    fun openBulletinDeepLink() = openFootballBulletin()

    fun showPopularCoupons() = openSocialCouponsTab()

    fun openPopularCoupons() = openSocialCouponsTab()

    fun showBestUsers() = openSocialTab()

    fun openBestUsers() = openSocialTab()

    /**
     * The result of closeJalveDorIfOpen is ignored, so the tab switch happens even while a
     * submission keeps the slip open.
     */
    fun closeJalveDorAndSelectTab(index: Int) {
        closeJalveDorIfOpen()
        selectTabClosingFullScreen(index)
    }

    fun closeJalveDorAndSelectTabAlt(index: Int) = closeJalveDorAndSelectTab(index)

    /** Opens a link of the app (for example the most-played list) as a deep link. */
    fun handleMostPlayedTab(url: String) {
        // Goes through the same intent path as openFootballBulletin, so the URL runs at once as a
        // deep link.
        intent.putExtra("from_deep_link", true)
        intent.data = Uri.parse(url)
        openDeepLink(0L)
    }

    // The main screen under the names its observers (MainActivityCallback) and tasks use.
    var lastJalveDorSize = 0
    var previousJalveDorEvents: List<JalveDorEvent> = ArrayList()
    var refreshJalveDorStateFlag = false
    var basketJob: Job? = null

    /** The bet slip's view model (the activity's main view model), under the slip's name for it. */
    val jalveDorViewModel: JalveDorViewModel get() = mainViewModel
    var checkoutFailed = false
    var isLoginSheetOpen = false
    var isProfileLoaded = false
    var isTabRefreshPending = false
    val vibrate: Vibrator get() = vibrator
    val couponsObserver get() = playedObserver
    /** The account's view model: the activity's profile view model. */
    val accountViewModel: ProfileViewModel get() = profileViewModel

    /** The signed-in user's coupon settings (its limits and feature toggles). */
    fun guest(): UserManager = userManager

    fun jalveDorSocket(): JalveDorSocketClient = socketManager

    // The slip's bet-now flow (TaggedAdapter.placeBet) reads the screen under these names.
    /** Set while a bet-now submit waits; the submit clears it so it runs once. */
    var betNowPending = false
    /**
     * Another name for the activity's JalveDorViewModel.
     */
    fun jalveDorViewModel(): JalveDorViewModel = mainViewModel
    fun hideKeyboard() = util.ActivityHelper.hideKeyboard(this)
    fun loginState(): UserManager = userManager
    fun homeViewModel(): JalveDorSocketClient = socketManager

    fun dismissLoading() = dismissLoadingState()

    /** The played step's buttons ask for the balance again before they navigate (the header shows the answer, fee). */
    fun openBalance() {
        // Assigning null triggers the balance refresh observers, the same way initView does for a
        // logged-in user.
        mainViewModel.refreshBalance.value = null
    }

    override fun onDepositClicked() = openDeposit()

    fun expandJalveDor() {
        jalveDorSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Closing goes through closeJalveDorIfOpen, so it does nothing while a submission is pending.
     */
    fun toggleJalveDor(open: Boolean) {
        if (open) expandJalveDor() else closeJalveDorIfOpen()
    }

    /** The slip changed from outside (an event left it): its peek follows. */
    override fun onEventRemoved(eventId: Int) = refreshJalveDorPeek()

    fun checkJalveDorState() = refreshJalveDorPeek()

    /**
     * playedViewModel's refreshIfLoggedIn decides when to reload.
     */
    fun refreshPlayedState() = playedViewModel.refreshIfLoggedIn()

    fun updateDimOverlay() = updatePanelDim()

    fun setJalveDorDraggable(enabled: Boolean) = setSheetsEnabled(enabled)

    /** The account tab's badge: the number of played coupons. */
    fun loadProfileTab(count: Int) = binding.navigationBar.setNotificationCount(count)

    /**
     * Same as logRegisterEvent.
     */
    fun trackUserProfile(eventName: String, data: MyProfileData) = logRegisterEvent(eventName, data)

    /**
     * Both names call handleJalveDorError directly. onJalveDorError goes through the UI thread
     * instead.
     */
    fun onCheckoutError(errorCode: String?, message: String?, events: List<JalveDorServerResponseEvent>) =
        handleJalveDorError(errorCode, message, events)

    fun showCheckoutFailure(message: String, errorCode: String, events: List<JalveDorServerResponseEvent>) =
        handleJalveDorError(errorCode, message, events)

    fun showCouponPlayed(couponId: Int) = onCouponPlayed(couponId)

    /**
     * The counts are passed on in a different order: playedCount becomes betCount, totalCount
     * becomes matchCount, and failedCount goes into status.
     */
    fun showMultipleCouponResult(couponId: Int, playedCount: Int, failedCount: Int, totalCount: Int) =
        onBetPlaced(couponId, playedCount, totalCount, failedCount)

    /**
     * Same suspend back handling as onBackPressed, for callers already inside a coroutine.
     */
    suspend fun handleBackNavigation() = handleBackPress()

    /** A login whose answer asks the player to check the contact details opens the contact info sheet. */
    suspend fun forcefullyShowSession() = app.social.BulletinFlowCollector(this, 20).emit(true)

    /** Opens an author's social profile on the current tab. */
    fun openAuthorProfile(authorId: String) {
        (navManager.currentTab as? FragmentNavigator)?.navigate(app.coupon3.SocialProfileFragment.newInstance(authorId), FragmentTransactionType.Add)
    }
}
