/*
 * Routes three kinds of scheduled work through one Runnable, picked by the mode value given at
 * construction. Mode 0 runs when an activity pauses: it updates the shared session in Activity,
 * schedules a mode 1 run after the session timeout if nothing is in the foreground, and logs the
 * seconds spent on the view. Mode 1 ends the session and clears its stored preferences when no
 * activity is in the foreground once the timeout elapses. Every other mode reads the MainActivity
 * intent's uri, resolves it to a tab through deepLinkRouter(), switches the navigation and then
 * acts on the concrete tab type.
 */
package app.deeplink2

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.facebook.appevents.InternalAppEventsLogger
import app.binding.MainBinding
import app.fragments3.BulletinContainerFragment
import app.fragments3.BulletinFragment
import collections.CollectionUtils
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.main_activity.LoadSocialFeedAction
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.ui.webcontent_activity.WebContentActivity
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.deeplink.AddToCouponTab
import app.deeplink.EmptyTab
import app.deeplink.FullScreenTab
import app.deeplink.LiveEventTab
import app.deeplink.EvtaVioTab
import app.deeplink.PlaceholderTab
import app.deeplink.PreEventTab
import app.deeplink.SectionRoute
import app.deeplink.SocialTab
import app.deeplink.WebContentTab
import logging.DefaultLogger
import app.profile3.WaitingFragment
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import text.StringUtils
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * The session fields in Activity and its scheduledFuture are shared between the mode 0 and mode 1
 * runs, and scheduledFuture is only written while Activity.lock is held.
 */
class DeepLinkRunnable : Runnable {
    /**
     * Only 0 and 1 get their own branch in run(); any other value goes to the deep link path,
     * which reads payload as a MainActivity.
     */
    val mode: Int
    /**
     * Holds the activity name as a String for modes 0 and 1, or the MainActivity for the deep link
     * path.
     */
    val payload: Any?
    val time: Long

    /**
     * Builds a deep link run for the activity, with mode fixed at 2; a delay of 0 or 500 lets
     * run() pop the child back stack, and 0 selects onViewReady over onRefreshed.
     */
    constructor(activity: MainActivity, delay: Long) {
        mode = 2
        payload = activity
        time = delay
    }
    /**
     * Builds a session run for modes 0 and 1, carrying the activity name and the event time.
     */
    constructor(mode: Int, payload: String, time: Long) {
        this.mode = mode
        this.payload = payload
        this.time = time
    }


    override fun run() {
        when (mode) {
            0 -> {
                // Activity paused: schedule the session timeout and log the time spent on the view
                val activityName = payload as String
                // A pause with no session yet starts one at this event's time, so the later
                // updates always have a session to work on.
                if (Activity.session == null) {
                    Activity.session = AppEventSession(time, null)
                }
                val session = Activity.session
                if (session != null) {
                    session.sessionLastEventTime = time
                }
                // The timeout is scheduled only when the foreground count is zero or below, so a
                // pause while another activity is still in front schedules nothing.
                if (Activity.foregroundCount.get() <= 0) {
                    val task = DeepLinkRunnable(1, activityName, time)
                    synchronized(Activity.lock) {
                        val executor = Activity.executor
                        val cachedSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
                        // The new future is stored under the lock, so mode 1 can later clear it
                        // under the same lock; without cached settings the timeout is 60 seconds.
                        Activity.scheduledFuture = executor.schedule(
                            task,
                            if (cachedSettings == null) 60L else cachedSettings.sessionTimeoutInSeconds.toLong(),
                            TimeUnit.SECONDS
                        )
                    }
                }

                val appearTime = Activity.appearTime
                // The integer division drops the milliseconds: a time of 125000 with appearTime
                // 5000 gives 120 seconds, while a gap of 999 ms gives 0 and no event is logged.
                val timeSpentSeconds = if (appearTime > 0L) {
                    ((time - appearTime) / 1000)
                } else {
                    0L
                }

                val context = FacebookSdk.getApplicationContext()
                val appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                // The event is logged only when the queried settings exist, automatic logging is
                // on, and at least one whole second passed.
                if (appSettings != null && appSettings.automaticLoggingEnabled && timeSpentSeconds > 0L) {
                    val logger = InternalAppEventsLogger(context, null)
                    // One entry is enough, since the bundle only carries the view name.
                    val params = Bundle(1)
                    params.putCharSequence("fb_aa_time_spent_view_name", activityName)
                    val timeSpent = timeSpentSeconds.toDouble()
                    if (FacebookSdk.getAutoLogAppEventsEnabled() && !CrashShieldHandler.isObjectCrashing(logger)) {
                        // A failure in logging goes to CrashShieldHandler instead of leaving run() on the
                        // executor thread.
                        try {
                            logger.logEvent(
                                "fb_aa_time_spent_on_view",
                                timeSpent,
                                params
                            )
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, logger)
                        }
                    }
                }
                // The session, including the last event time set above, is saved whether or not an
                // event was logged.
                Activity.session?.writeSessionToDisk()
                return
            }
            1 -> {
                // Session timeout: end the session when no activity is in the foreground
                val activityName = payload as String
                // Like mode 0, a missing session is created first, so logSessionEnd always
                // receives a session object.
                if (Activity.session == null) {
                    Activity.session = AppEventSession(time, null)
                }
                // The foreground count is checked again at timeout time, so an activity that
                // resumed in the meantime keeps the session alive.
                if (Activity.foregroundCount.get() <= 0) {
                    AdapterItem.logSessionEnd(activityName, Activity.session, Activity.appId)
                    // The stored session start, end, interruption count and id are removed, so the
                    // next session does not reuse them.
                    val editor = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).edit()
                    editor.remove("com.facebook.appevents.SessionInfo.sessionStartTime")
                    editor.remove("com.facebook.appevents.SessionInfo.sessionEndTime")
                    editor.remove("com.facebook.appevents.SessionInfo.interruptionCount")
                    editor.remove("com.facebook.appevents.SessionInfo.sessionId")
                    editor.apply()
                    // The stored calling package and app link flag are cleared with the session.
                    val appEventsEditor = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).edit()
                    appEventsEditor.remove("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")
                    appEventsEditor.remove("com.facebook.appevents.SourceApplicationInfo.openedByApplink")
                    appEventsEditor.apply()
                    Activity.session = null
                }
                // Runs even when the session was kept, since this future has fired and no longer
                // stands for a pending timeout.
                synchronized(Activity.lock) { Activity.scheduledFuture = null }
                return
            }
        }

        // Any mode other than 0 or 1 must have come from the MainActivity constructor.
        val activity = payload as MainActivity

        val parsedState = activity.intent.data
        // Without a uri on the intent, nothing is routed and only the intent cleanup at the end
        // can run.
        if (parsedState != null) {
            val previousDeepLinkRouter = activity.deepLinkRouter()
            // The uri is set before any resolveTab() call, so every later call in this method
            // resolves against this link.
            previousDeepLinkRouter.uri = parsedState

            activity.isFromDeepLink
            DefaultLogger.log()
            activity.stateCode
            DefaultLogger.log()
            ArrayList<Any>()
            val currentState = activity.deepLinkRouter().resolveTab()
            val frame3 = activity.navManager!!.getCurrentBaseFragment()
            // Holds the fragments from the resolved tab; the FullScreenTab branch may append a
            // waiting screen before showing them.
            val fragments = CollectionUtils.toArrayList(currentState.fontInfos)
            // Look for the pending fragment that matches the current one
            for (it in fragments) {
                if (StringUtils.insertIndex(it.toString(), '{') == StringUtils.insertIndex(frame3.toString(), '{')) {
                    break
                }
            }

            // The current fragment's child back stack depth: 0 if the fragment is not added, 1 if
            // there is no current fragment.
            var stackSize = activity.navManager!!.currentFragment?.let { fragment ->
                if (!fragment.isAdded) {
                    0
                } else {
                    val childFragmentManager = fragment.childFragmentManager
                    childFragmentManager.backStackEntryCount
                }
            } ?: 1
            // Trimming only happens for delays of 0 or 500; for example a depth of 4 pops 3 times
            // and leaves one entry.
            if (stackSize > 1 && (time == 0L || time == 500L)) {
                val count = stackSize - 1
                val nav = activity.navManager!!
                for (i in 0 until count) {
                    nav.currentFragment?.let { fragment ->
                        if (fragment.isAdded) {
                            fragment.childFragmentManager.popBackStack()
                        }
                    }
                }
                // The child stack is back at its first entry here, so the bar is hidden.
                activity.setJalveDorVisible(false)
            }
            // Switches to the tab for the current stateCode, passing true only when stateCode is
            // 99.
            activity.navManager!!.switchTo(activity.tabProvider.value.createTab(activity.stateCode), activity.stateCode == 99)
            Log.e("xxxx", activity.deepLinkRouter().resolveTab().toString())
            // Each branch below picks on the concrete class of the resolved tab, and most of them
            // also select the bottom bar item for stateCode.
            val deepLinkData = activity.deepLinkRouter().resolveTab()
            if (deepLinkData is PlaceholderTab) {
                // The chat screen opens with a null liveChatUser extra.
                val intent = Intent(activity, SysaViaActivity::class.java)
                intent.putExtra("liveChatUser", null as Serializable?)
                activity.startActivity(intent)
                (activity.binding as MainBinding).bottomBar.selectItem(activity.stateCode)
            } else if (deepLinkData is EmptyTab) {
                // A missing token asks for login, but the tab stays selected either way.
                if (activity.sharedPref.getToken() == null) {
                    activity.showLoginSheet()
                }
                (activity.binding as MainBinding).bottomBar.selectItem(activity.stateCode)
            } else if (deepLinkData is FullScreenTab) {
                // A supported tab with no token pauses polling and waits for login; this keeps the
                // intent data because of the check at the end.
                if (activity.deepLinkRouter().resolveTab().isSupported() &&
                    activity.sharedPref.getToken() == null
                ) {
                    activity.isPollingPaused = true
                    // isCouponPending keeps the login sheet from opening again on repeated runs
                    // while the same link waits.
                    if (!activity.isCouponPending) {
                        activity.showLoginSheet()
                        activity.isCouponPending = true
                    }
                } else {
                    activity.isPollingPaused = false
                    val nextFragment = activity.deepLinkRouter().resolveTab()
                    // The tab must carry a uri here, or the !! throws.
                    val routePath = nextFragment.getUri()!!.pathSegments

                    val isDetail = routePath.contains(SectionRoute.FeedDetail.host)
                    // For segments [route, "42"], the id is "42"; a route name in last place gives
                    // null.
                    if (isDetail || routePath.contains(SectionRoute.FeedShare.host)) {
                        // The social id is the path segment after the route name, and a null or
                        // empty id opens nothing.
                        val socialId = routePath.getOrNull(routePath.indexOf(if (isDetail) SectionRoute.FeedDetail.host else SectionRoute.FeedShare.host) + 1)
                        if (!socialId.isNullOrEmpty()) {
                            val task = LoadSocialFeedAction(activity, socialId, isDetail)
                            activity.lifecycleScope.launch { task() }
                        }
                    } else {
                        // This path adds a waiting screen for the logged-in user's own id, with an
                        // empty name and a count of 0; without profile data nothing is added.
                        if (routePath.contains("takip-istekleri")) {
                            val profileResource = activity.loginViewModel.profileData.value as Resource<*>?
                            val profile = profileResource?.data as MyProfileData?
                            val userIdValue = profile?.getId()
                            if (userIdValue != null) {
                                val args = Bundle().apply {
                                    putString("user_id", userIdValue)
                                    putString("user_name", "")
                                    putInt("waiting_count", 0)
                                }
                                val waitingFragment = WaitingFragment()
                                waitingFragment.arguments = args
                                fragments.add(waitingFragment)
                            }
                        }
                        // An empty list leaves the navigation as switchTo left it.
                        if (fragments.isNotEmpty()) {
                            activity.navManager!!.showFragments(fragments)
                        }
                    }
                    (activity.binding as MainBinding).bottomBar.selectItem(activity.stateCode)
                }
            } else {
                if (deepLinkData is PreEventTab) {
                    // With a base fragment the tab metadata becomes its arguments, and a delay of
                    // 0 runs onViewReady instead of onRefreshed.
                    if (activity.navManager!!.getCurrentBaseFragment() != null) {
                        activity.navManager!!.getCurrentBaseFragment()?.let { fragment ->
                            fragment.arguments = activity.deepLinkRouter().resolveTab().getMetaData()
                            if (fragment is BaseFragment<*>) {
                                if (time == 0L) fragment.onViewReady() else fragment.onRefreshed()
                            }
                        }
                    } else if (activity.navManager!!.getCurrentBaseFragment() == null) {
                        val meta = activity.deepLinkRouter().resolveTab().getMetaData()
                        // Only a link that has event_type_url sets the title and flag; pendingFlag
                        // is true just for filter_type "tournament".
                        if (meta != null && meta.getString("event_type_url") != null) {
                            activity.navManager!!.currentFragment?.let {
                                if (it is BulletinContainerFragment) {
                                    val metaData = activity.deepLinkRouter().resolveTab().getMetaData()
                                    val eventTypeUrl = metaData?.getString("event_type_url")
                                    val metaData2 = activity.deepLinkRouter().resolveTab().getMetaData()
                                    val filterType = metaData2?.getString("filter_type")
                                    it.title = eventTypeUrl
                                    it.pendingFlag = filterType == "tournament"
                                }
                            }

                            activity.navManager!!.currentFragment?.let {
                                if (it is BulletinContainerFragment) {
                                    // Bundle.getBoolean returns false for a missing key, so the
                                    // result is null only when the metadata itself is null.
                                    val isSingleMatch = activity.deepLinkRouter().resolveTab().getMetaData()?.getBoolean("is_single_match")
                                    it.flagEnabled = isSingleMatch
                                }
                            }
                        } else {
                            activity.navManager!!.currentFragment?.let {
                                if (it is BulletinContainerFragment) {
                                    val metaData = activity.deepLinkRouter().resolveTab().getMetaData()
                                    // Bundle.getInt gives 0 for a missing event_id, so pendingId
                                    // is null only when there is no metadata.
                                    val eventId = metaData?.getInt("event_id")
                                    it.pendingId = eventId
                                }
                            }
                        }
                    }
                } else if (deepLinkData is LiveEventTab) {
                    // Same pattern as the pre-event case; with no base fragment, the event type
                    // and url go to a BulletinFragment, and a missing url becomes an empty string.
                    val baseFragment = activity.navManager!!.getCurrentBaseFragment()
                    if (baseFragment != null) {
                        baseFragment.arguments = activity.deepLinkRouter().resolveTab().getMetaData()
                        if (baseFragment is BaseFragment<*>) {
                            if (time == 0L) baseFragment.onViewReady() else baseFragment.onRefreshed()
                        }
                    } else {
                        val metaData = activity.deepLinkRouter().resolveTab().getMetaData()
                        val eventTypeId = metaData?.getString("event_type_id")
                        val eventTypeUrl = metaData?.getString("event_type_url") ?: ""
                        (activity.navManager!!.currentFragment as? BulletinFragment)?.eventType = eventTypeId
                        (activity.navManager!!.currentFragment as? BulletinFragment)?.eventUrl = eventTypeUrl
                    }
                } else if (deepLinkData is SocialTab) {
                    val metaData = activity.deepLinkRouter().resolveTab().getMetaData()
                    val socialTitle = metaData?.getString("tab_url")
                    val metaData2 = activity.deepLinkRouter().resolveTab().getMetaData()
                    val socialTag = metaData2?.getString("filter")
                    // The tab url and filter go to the view model; either can be null when the
                    // metadata lacks it.
                    activity.socialViewModel.openTab(socialTitle, socialTag, true)
                } else if (deepLinkData is EvtaVioTab) {
                    val baseFragment = activity.navManager!!.getCurrentBaseFragment()
                    if (baseFragment != null) {
                        baseFragment.arguments = activity.deepLinkRouter().resolveTab().getMetaData()
                        if (baseFragment is BaseFragment<*>) {
                            // Always refreshes, whatever the delay, and then shows the tab's
                            // fragments only if there are some, the tab is supported, and a token
                            // exists.
                            baseFragment.onRefreshed()
                        }

                        val previousFragment = activity.deepLinkRouter().resolveTab()
                        if (previousFragment.fontInfos.isNotEmpty() &&
                            previousFragment.isSupported() &&
                            activity.sharedPref.getToken() != null
                        ) {
                            activity.navManager!!.showFragments(previousFragment.fontInfos)
                        }
                    }
                } else if (deepLinkData is WebContentTab) {
                    val metaData = activity.deepLinkRouter().resolveTab().getMetaData()
                    val contentTitle = metaData?.getString("content.code.key")
                    // Without a content key no screen is opened.
                    if (contentTitle != null) {
                        val intent = Intent(activity, WebContentActivity::class.java)
                        intent.putExtra("content.code.key", contentTitle)
                        activity.startActivity(intent)
                    }
                } else if (deepLinkData is AddToCouponTab) {
                    if (activity.navManager!!.getCurrentBaseFragment() != null) {
                        activity.navManager!!.getCurrentBaseFragment()?.let { fragment ->
                            fragment.arguments = activity.deepLinkRouter().resolveTab().getMetaData()
                            if (fragment is BaseFragment<*>) {
                                if (time == 0L) fragment.onViewReady() else fragment.onRefreshed()
                            }
                        }
                    } else if (activity.navManager!!.getCurrentBaseFragment() == null) {
                        val metaData = activity.deepLinkRouter().resolveTab().getMetaData()
                        // Missing keys give 0 from getInt and getLong; the three values go to
                        // pendingId, pendingTime and pendingCount of a BulletinContainerFragment.
                        val eventId = metaData?.getInt("event_id")
                        val metaData2 = activity.deepLinkRouter().resolveTab().getMetaData()
                        val outcomeId = metaData2?.getInt("outcome_id")
                        val metaData3 = activity.deepLinkRouter().resolveTab().getMetaData()
                        val marketId = metaData3?.getLong("market_id")

                        activity.navManager!!.currentFragment?.let {
                            if (it is BulletinContainerFragment) {
                                it.pendingId = eventId
                            }
                        }

                        activity.navManager!!.currentFragment?.let {
                            if (it is BulletinContainerFragment) {
                                it.pendingTime = marketId
                            }
                        }

                        activity.navManager!!.currentFragment?.let {
                            if (it is BulletinContainerFragment) {
                                it.pendingCount = outcomeId
                            }
                        }
                    }
                } else {
                    // Any other tab type only logs.
                    val data = activity.intent.data
                    data.toString()
                    DefaultLogger.log()
                }
                (activity.binding as MainBinding).bottomBar.selectItem(activity.stateCode)
            }
        }

        // The intent's uri and extras are cleared unless polling was paused for login, so a later
        // run can resolve the same link again.
        if (!activity.isPollingPaused) {
            activity.intent.setData(null)
            activity.intent.extras?.clear()
        }
    }
}
