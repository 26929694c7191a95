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
import session.SessionTracker
import loading.LoadingController

class ObleliaApplication : Application(), AnalyticsEventLogger, HasAndroidInjector {
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    var sessionTracker: SessionTracker? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun logAnalyticsEvent(params: Bundle, event: String) {
        // firebaseAnalytics is lateinit and only assigned in onCreate, so logging an event before
        // onCreate runs throws UninitializedPropertyAccessException.
        firebaseAnalytics.logEvent(event, params)
    }

    /** The blocking loading indicator the screens share (the session tracker shows it). */
    val loadingController: LoadingController? get() = sessionTracker

    fun logEvent(params: Bundle, event: String) = logAnalyticsEvent(params, event)

    override fun onCreate() {
        super.onCreate()
        // Forces the light theme whatever the system dark-mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            }
        FirebaseMessaging.getInstance().setAutoInitEnabled(true)
        // Builds the application's dependency graph and the injector for its activities and fragments
        val appComponent = AppComponent(this)
        dispatchingAndroidInjector =
            DispatchingAndroidInjector_Factory.newInstance(appComponent.androidInjectorFactories(), ImmutableMap.of())
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        sessionTracker = SessionTracker
        Branch.enableLogging()
        Branch.getAutoInstance(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The token and environment come from BuildConfig, so each build variant supplies its own
        // Adjust values.
        val adjustConfig = AdjustConfig(
            this,
            BuildConfig.ADJUST_APP_TOKEN,
            BuildConfig.ADJUST_ENVIRONMENT
        )
        // SUPPRESS turns off all Adjust SDK log output.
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
        Obsalio.init(obsalioConfiguration.build(this), null)
    }

    companion object {
        var defaultUrl: String = ""
    }
}
