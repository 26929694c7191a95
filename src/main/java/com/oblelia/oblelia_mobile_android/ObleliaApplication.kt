/*
 * Sets up the app's process-wide services when the process starts, and serves as a static access
 * point for screens and helpers. onCreate does the setup in a fixed order: light theme, Firebase
 * Messaging, the Dagger injector, lifecycle tracking, the loading dialog, Branch, Firebase
 * Analytics, Adjust, Dortatix and then Obsalio with its push providers. The init block stores the
 * object in a companion field, so getInstance works once Android has built the application.
 * Analytics takes two paths: logEvent and logAnalyticsEvent go to Firebase, and the sendEvent and
 * sendScreenName2GA overloads send Google Analytics hits through one lazily created tracker. Small
 * flags live in the private "TOKEN" and "GUIDES" preference files.
 */
package com.oblelia.oblelia_mobile_android

import analytics.AnalyticsEventLogger
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.common.collect.ImmutableMap
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.obsalio.NMActivityLifecycleCallbacks
import com.obsalio.Obsalio
import com.obsalio.ObsalioConfiguration
import com.obsalio.nmfcm.NMFCMProvider
import com.obsalio.nmhms.NMHMSProvider
import com.dortatix.android.Dortatix
import com.dortatix.android.DortatixConfig
import com.oblelia.data.BuildConfig
import config.OptimoveSettings
import app.injection.ActivityLifecycleTracker
import app.injection.AppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import io.branch.referral.Branch
import session.LoadingSpinnerDialog
import loading.LoadingController
import android.app.Activity
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.oblelia.oblelia_mobile_android.helpers.RakamHelper
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseActivity
import com.oblelia.oblelia_mobile_android.helpers.bases.BaseFragment
import com.oblelia.oblelia_mobile_android.helpers.components.CustomTypeFace
import com.oblelia.oblelia_mobile_android.helpers.components.PlaceBet
import com.oblelia.oblelia_mobile_android.helpers.enums.Enums
import com.oblelia.oblelia_mobile_android.helpers.enums.Fragments
import com.oblelia.oblelia_mobile_android.helpers.interfaces.listeners.ResponseListener
import com.oblelia.oblelia_mobile_android.helpers.models.responses.ErrorResponse
import com.oblelia.oblelia_mobile_android.helpers.services.ApiService
import com.oblelia.oblelia_mobile_android.profile.models.responses.ProfileResponse

class ObleliaApplication : Application(), AnalyticsEventLogger, HasAndroidInjector {
    /**
     * Assigned in onCreate, so calling androidInjector before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    var sessionTracker: LoadingSpinnerDialog? = null
    /**
     * Set in onCreate, so logging an event before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun logAnalyticsEvent(params: Bundle, event: String) {
        firebaseAnalytics.logEvent(event, params)
    }

    /** The blocking loading indicator the screens share (the session tracker shows it). */
    val loadingController: LoadingController? get() = sessionTracker

    /**
     * Takes the bundle first and the event name second, the reverse of Firebase's own logEvent.
     */
    fun logEvent(params: Bundle, event: String) = logAnalyticsEvent(params, event)

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            }
        FirebaseMessaging.getInstance().setAutoInitEnabled(true)
        // Builds the application's dependency graph and the injector for its activities and fragments
        val appComponent = AppComponent(this)
        // Only the class-keyed injector factories from appComponent are used; the string-keyed map
        // is passed empty.
        dispatchingAndroidInjector =
            DispatchingAndroidInjector_Factory.newInstance(appComponent.androidInjectorFactories(), ImmutableMap.of())
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        // Until this line runs, sessionTracker is null, so loadingController also returns null.
        sessionTracker = LoadingSpinnerDialog
        Branch.enableLogging()
        Branch.getAutoInstance(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val adjustConfig = AdjustConfig(
            this,
            BuildConfig.ADJUST_APP_TOKEN,
            BuildConfig.ADJUST_ENVIRONMENT
        )
        // Keeps Adjust silent in the log whatever the build environment.
        adjustConfig.setLogLevel(LogLevel.SUPPRESS)
        Adjust.initSdk(adjustConfig)
        // An exception from Dortatix setup is caught here so that the Obsalio setup below still
        // runs.
        try {
            Dortatix.initialize(
                this,
                DortatixConfig.Builder(OptimoveSettings.credentials, OptimoveSettings.mobileConfig)
                    .setPushSmallIconId(R.drawable.app_logo_ana_white)
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Registered after Dortatix and before Obsalio.init, so Obsalio's callbacks are in place
        // when Obsalio starts.
        registerActivityLifecycleCallbacks(NMActivityLifecycleCallbacks(this))
        val obsalioConfiguration = ObsalioConfiguration.Builder()
        obsalioConfiguration.apiKey(BuildConfig.OBSALIO_API_KEY)
        obsalioConfiguration.firebaseSenderId(BuildConfig.FCM_SENDER_ID)
        obsalioConfiguration.huaweiSenderId(BuildConfig.HUAWEI_SENDER_ID)
        obsalioConfiguration.logging(false)
        // Both FCM and HMS providers are added, so Obsalio can deliver push through Firebase or
        // Huawei services.
        obsalioConfiguration.addProvider(NMFCMProvider())
        obsalioConfiguration.addProvider(NMHMSProvider())
        // The builder needs this context to build; the second argument is passed as null.
        Obsalio.init(obsalioConfiguration.build(this), null)
    }

    // ---- What the middle version (the Java classes on the support library under helpers/, bulletin/,
    // social/ … of this package) asks of the application. The current program calls none of it.
    init {
        // Runs during construction, before onCreate, so getInstance works from then on. Before
        // construction, instance is null and getInstance throws NullPointerException.
        instance = this
    }

    var placeBet: PlaceBet? = null
    var deviceToken: String? = null
    private var visibleActivity: Class<*>? = null
    /**
     * The tracker, configured from app_tracker, is created on the first getDefaultTracker,
     * sendEvent or sendScreenName2GA call. Every later hit reuses it.
     */
    private val midTracker: Tracker by lazy { GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker) }

    /**
     * Each read fetches the private "TOKEN" file. checkNecessary treats an "Authorization" key in
     * it as a stored session.
     */
    val tokenPreferences: SharedPreferences
        get() = getSharedPreferences("TOKEN")

    fun getSharedPreferences(name: String): SharedPreferences = getSharedPreferences(name, MODE_PRIVATE)

    fun getMyPlayer(): ProfileResponse? = myPlayer

    /**
     * With no active network, activeNetworkInfo is null and the result is false. Otherwise the
     * result is the network's connected state.
     */
    fun isConnected(): Boolean =
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    fun getNow(): Long = System.currentTimeMillis()

    /**
     * Depends entirely on callers of setVisibleActivity; passing null marks no activity as
     * visible.
     */
    fun isAnyActivityVisible(): Boolean = visibleActivity != null

    fun setVisibleActivity(activityClass: Class<*>?) {
        visibleActivity = activityClass
    }

    fun getDefaultTracker(): Tracker = midTracker

    fun getIconTypeFace(): Typeface = CustomTypeFace.getTypeFace(this, Enums.FontType.font_icon)

    fun getPlayerStatus(apiService: ApiService, listener: ResponseListener<ProfileResponse>) =
        apiService.getStatus(listener)

    /** Without a cached player: fetch it when a session token is stored, else open the login page. */
    fun checkNecessary(activity: BaseActivity) {
        // The status call passes a null listener, so this method hands no result back to the
        // activity.
        if (tokenPreferences.contains("Authorization")) activity.getApiService().getStatus(null)
        else activity.switchActivity(Fragments.login)
    }

    /**
     * Sends a hit with no value, marked as an interaction.
     */
    fun sendEvent(category: String?, action: String?, label: String?) =
        sendEvent(category, action, label, NO_EVENT_VALUE, true)

    fun sendEvent(category: String?, action: String?, label: String?, value: Long, interaction: Boolean) =
        sendEvent(midTracker, category, action, label, value, interaction)

    /** value NO_EVENT_VALUE sends the event without a value. */
    fun sendEvent(tracker: Tracker, category: String?, action: String?, label: String?, value: Long, interaction: Boolean) {
        // The interaction flag is inverted here: interaction true makes the hit non-interaction
        // false.
        val event = HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label)
            .setNonInteraction(!interaction)
        // For example, a value of 5 is attached as 5, while NO_EVENT_VALUE leaves the value off.
        // So that exact number can never be sent as a value.
        if (value != NO_EVENT_VALUE) event.setValue(value)
        tracker.send(event.build())
    }

    /**
     * Builds a new RakamHelper for each call.
     */
    fun sendEvent(fragment: BaseFragment<*>) = RakamHelper(this).sendEvent(fragment)

    fun sendScreenName2GA(screenName: String?) = sendScreenName2GA(midTracker, screenName)

    fun sendScreenName2GA(tracker: Tracker, screenName: String?) {
        // The screen name stays set on the tracker, so later hits on the same tracker carry it
        // too.
        tracker.setScreenName(screenName)
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    /** True the first time a guide step is asked for; with setShown it stays quiet afterwards. */
    @JvmOverloads
    fun showTapTargetGuide(guideName: String, stepName: String, setShown: Boolean? = true): Boolean {
        val guides = getSharedPreferences("GUIDES")
        // For example, guide "home" with step "bet" gives the key "home_bet".
        val key = guideName + "_" + stepName
        val show = !guides.getBoolean(key, false)
        // On the first call with setShown true, show is true and true is saved, so the next call
        // returns false. With setShown false or null nothing is saved, and the method keeps
        // returning true.
        if (show && setShown == true) guides.edit().putBoolean(key, true).apply()
        return show
    }
    // ---- end of the middle version's block

    companion object {
        var defaultUrl: String = ""
        // ---- the middle version's block (see above)
        private const val NO_EVENT_VALUE = Int.MIN_VALUE.toLong()
        private var instance: ObleliaApplication? = null
        /**
         * Kept in the companion, so one player is shared by the whole process. It is null until
         * setMyPlayer is called.
         */
        private var myPlayer: ProfileResponse? = null

        /**
         * Valid only after the application object has been constructed.
         */
        @JvmStatic
        fun getInstance(): ObleliaApplication = instance!!

        @JvmStatic
        fun setMyPlayer(player: ProfileResponse?) {
            myPlayer = player
        }

        /** Fetches the player again and shows the new balance in the activity's navigation bar. */
        @JvmStatic
        @JvmOverloads
        fun updateBalance(activity: BaseActivity, isImmediate: Boolean = false) {
            // A new status request is made on each call. On success, the balance is shown only if
            // the activity has a navigation bar; failures and error responses are ignored.
            activity.getApiService().getStatus(object : ResponseListener<ProfileResponse> {
                override fun onRetrofitSubmitted(response: ProfileResponse) {
                    activity.getNavigationBar()?.setBalance(activity, response, isImmediate)
                }

                override fun onRetrofitFailed(t: Throwable) {}

                override fun onRetrofitSubmitError(error: ErrorResponse) {}
            })
        }

        /** Asks for the camera and storage permissions that taking an avatar needs, when missing. */
        @JvmStatic
        fun verifyCameraPermissions(activity: Activity) {
            // Keeps only the permissions not yet granted. If both are granted, no request is made;
            // otherwise the missing ones are requested with request code 1.
            val missing = arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .filter { activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
            if (missing.isNotEmpty()) activity.requestPermissions(missing.toTypedArray(), 1)
        }
        // ---- end of the middle version's block
    }
}
