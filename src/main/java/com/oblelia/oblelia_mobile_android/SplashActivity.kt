/*
 * Decides how start-up goes from the intent that opened the app. A VIEW link, a push payload with
 * a deeplink, or other extras open a Branch session reporting to deepLinkCallback, while a push
 * without a deeplink, a failure, or no extras go straight to proceedAfterCheck. proceedAfterCheck
 * starts the app timer and, when online, calls couponVerificator.loadResult with a
 * SplashVisibilityCallback; offline it waits for NoConnectionsActivity's result and then loads
 * again. showUpdateAppDialog leads to the download link or, when put off, to fetchInitialData,
 * which routes through routeFromSplash once online.
 */
package com.oblelia.oblelia_mobile_android

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.jalvedor.web.JalveDorWebBridge
import app.binding.DualRootBinding
import app.bootstrap.SplashVisibilityCallback
import app.image.AppUtils.Companion.hideKeyboard
import app.bootstrap.proceedAfterCheck as routeFromSplash
import logging.DefaultLogger
import app.prefs.SharedPrefs
import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigStore
import app.update.UpdateAppDialogFragment
import app.remoteconfig.RemoteConfigListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dortatix.android.Dortatix
import com.dortatix.android.optimobile.PushMessage
import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.base.UriHolder
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AnalyticsTracker
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.app_timer.IAppTimer
import io.branch.referral.Branch
import app.dispatch.CallbackAdapter
import java.util.Objects
import javax.inject.Inject
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ViewBinding>() {

    companion object {

        /**
         * The Play Store app's market URI is tried first; without a handler it falls back to the
         * web listing, and if nothing opens that either, a toast is shown.
         */
        @JvmStatic
        fun openPlayStore(activity: SplashActivity) {
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.oblelia.oblelia_mobile_android")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                // No Play Store app, fall back to the web listing
                val playIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.oblelia.oblelia_mobile_android")
                )
                if (playIntent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(playIntent)
                } else {
                    Toast.makeText(
                        activity,
                        R.string.toastCouldNotOpenPlayStore,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    @Inject
    lateinit var navigator: SharedPrefs

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var couponVerificator: JalveDorWebBridge

    @Inject
    lateinit var navigationHelper: UriHolder

    @Inject
    lateinit var appTimer: IAppTimer

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker

    /**
     * onStart runs each time the screen becomes visible, so this flag makes the routing happen
     * once until fetchInitialData resets it.
     */
    private var started = false
    /**
     * This is read from the invalidUser extra on each proceedAfterCheck, and it is false when the
     * extra is missing.
     */
    var invalidUser = false

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131558438, null, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return DualRootBinding(view as ConstraintLayout, 0)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first so the extra and later reads of intent see the new link, and
        // reInit then restarts the Branch session with it.
        setIntent(intent)
        getIntent().putExtra("branch_force_new_session", true)

        Branch.sessionBuilder(this).withCallback(deepLinkCallback).reInit()

        Dortatix.getInstance().seeIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        if (started) return
        started = true
        // A VIEW intent with a URI is treated as a deep link: Branch opens a session for it, and
        // deepLinkCallback, not this method, carries on with start-up.
        if (intent?.action == Intent.ACTION_VIEW && intent?.data != null) {
            intent?.action
            Objects.toString(intent?.data)
            Objects.toString(intent?.extras)
            DefaultLogger.d()
            intent?.putExtra("branch_force_new_session", true)
            Branch.sessionBuilder(this).withCallback(deepLinkCallback).withData(intent?.data).init()
            return
        }
        if (intent?.extras != null) {
            try {
                intent?.action
                Objects.toString(intent?.data)
                Objects.toString(intent?.extras)
                DefaultLogger.d()
                // Dortatix push payload, which may carry a deep link
                @Suppress("DEPRECATION")
                val data = intent?.extras?.getParcelable<PushMessage>("com.dortatix.push.message")
                // The payload is logged before the null check, so with no payload the text logged
                // is "null".
                firebaseAnalyticsManager.logCustomEventWithText(
                    arrayListOf(AnalyticsLabel.CATEGORY_DORTATIX),
                    AnalyticsLabel.ACTION_DORTATIX_PAYLOAD,
                    data?.data.toString()
                )
                if (data != null) {
                    val link = data.data.opt("deeplink")
                    // Only a String deeplink value is followed; a missing or non-string value
                    // skips Branch and goes to normal start-up.
                    if (link is String) {
                        val uri = Uri.parse(link)
                        // The link is written into the intent's data so the Branch session reads
                        // it like a VIEW link.
                        intent?.data = uri
                        intent?.putExtra("branch_force_new_session", true)
                        Branch.sessionBuilder(this).withCallback(deepLinkCallback)
                            .withData(intent?.data).init()
                        return
                    } else {
                        proceedAfterCheck()
                        return
                    }
                } else if (intent.extras != null) {
                    intent.extras?.getString(BuildConfig.NOTIFICATION_ID_KEY)
                    val branchUrl = intent.extras?.getString(BuildConfig.NOTIFICATION_BRANCH_URL_KEY)
                    // The branch URL is copied into the "branch" extra only when a deep-link URL
                    // is also present.
                    if (intent.extras?.getString(BuildConfig.NOTIFICATION_DEEP_LINK_URL_KEY) != null) {
                        intent.putExtra("branch", branchUrl)
                    }
                }
                // Extras without a push payload end here, and Branch starts with the intent's
                // data, which may be null.
                Branch.sessionBuilder(this).withCallback(deepLinkCallback).withData(intent?.data)
                    .init()
            } catch (e: Exception) {
                DefaultLogger.logger
                DefaultLogger.e()
                // Any failure while reading the extras falls back to normal start-up.
                proceedAfterCheck()
            }
        } else {
            proceedAfterCheck()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dortatix sees the launch intent and saved state here, and later intents reach it through
        // onNewIntent.
        Dortatix.getInstance().seeIntent(intent, savedInstanceState)
    }

    fun proceedAfterCheck() {
        // The timer's server time is seeded from the device clock before the timer starts.
        appTimer.setServerTime(System.currentTimeMillis())
        appTimer.startTimer(this, System.currentTimeMillis())
        invalidUser = intent.getBooleanExtra("invalidUser", false)
        window.decorView.apply {
            hideKeyboard()
        }

        // When offline, the no-connection screen opens with from_remote_control set, so going back
        // there returns RESULT_OK instead of running queued actions. onActivityResult then matches
        // request code 12332.
        if (!AppUtils.isNetworkAvailable(this)) {
            val intent = Intent(this, NoConnectionsActivity::class.java).apply {
                putExtra("from_remote_control", true)
            }
            startActivityForResult(intent, 12332)
            return
        }

        // Remote config is fetched only from loadResult's callback, once the script has loaded.
        couponVerificator.loadResult(SplashVisibilityCallback(this, 0))
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Dortatix.getInstance().seeInputFocus(hasFocus)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the no-connection screen with the connection restored
        if (requestCode == 12332 && resultCode == Activity.RESULT_OK) {
            // This loads again without restarting the timer or re-reading invalidUser.
            couponVerificator.loadResult(SplashVisibilityCallback(this, 1))
        }
    }

    /**
     * The injected RemoteConfig must be a RemoteConfigStore or the cast throws. Inside apply,
     * remoteConfig and stateListener name the store's properties, because the lambda receiver's
     * members take precedence over this activity's field.
     */
    fun initRemoteConfig() {
        (remoteConfig as RemoteConfigStore).apply {
            remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0L).build()
            // A minimum fetch interval of 0 and fetch(0L) make each call go to the server instead
            // of returning cached values.
            remoteConfig.setConfigSettingsAsync(configSettings)
            stateListener = this@SplashActivity
            // A failed fetch reaches both listeners, since a complete listener runs on success and
            // failure alike.
            remoteConfig.fetch(0L).addOnCompleteListener(RemoteConfigListener<Void>(this, 0))
                .addOnFailureListener(RemoteConfigListener<Void>(this, 1))
        }
    }

    /**
     * A forced update leaves only the update action; a soft one can be put off, and then the app
     * goes on as if no update were asked for.
     */
    fun showUpdateAppDialog(message: String, downloadLink: String, isForce: Boolean) {
        val dialog = UpdateAppDialogFragment.newInstance(message, isForce)
        dialog.setDialogUpdateButtonFunction {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadLink)))
        }
        dialog.setDialogUpdateRemindMeLaterButtonFunction { fetchInitialData() }
        dialog.show(supportFragmentManager, UpdateAppDialogFragment.TAG)
    }

    fun fetchInitialData() {
        // Unlike proceedAfterCheck, this starts the screen without from_remote_control and without
        // waiting for a result, so that screen runs queued actions when the user goes back, and
        // onStart then starts the flow again.
        if (!AppUtils.isNetworkAvailable(this)) {
            started = false
            try {
                startActivity((Intent(this, NoConnectionsActivity::class.java)))
            } catch (e: Exception) {
                // A failure to open the offline screen is only logged; started is already false,
                // so the next onStart retries the whole flow.
                e.localizedMessage
                DefaultLogger.logger
                DefaultLogger.flush()
            }
        } else {
            // routeFromSplash is the imported app.bootstrap function, not this class's
            // proceedAfterCheck, and lifecycleScope cancels it if the activity is destroyed.
            if (AppUtils.isNetworkAvailable(this)) lifecycleScope.launch { routeFromSplash() }
        }
    }

    /**
     * Start-up continues only when Branch reports no error; on an error nothing else is done.
     */
    val branchCallback = Branch.BranchReferralInitListener { _, error ->
        if (error == null) {
            proceedAfterCheck()
        }
    }

    /**
     * The callback that Branch's sessions report to: registration and password-reset links open
     * their screens, and any other link, or none, goes on with the normal start-up.
     */
    val deepLinkCallback = CallbackAdapter(this, 0)
}
