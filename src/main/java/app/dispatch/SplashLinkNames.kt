package app.dispatch

import app.prefs.SharedPrefs
import com.oblelia.oblelia_mobile_android.SplashActivity
import com.oblelia.oblelia_mobile_android.base.UriHolder

// The splash's members under the names its deep-link callback (CallbackAdapter) reads.

/** The start-up mode; the callback reads it and leaves it unused. */
val SplashActivity.Companion.STARTUP_MODE: Int get() = 0

/** The link holder that the main screen reads on resume. */
val SplashActivity.notificationManagerOnBackground: UriHolder get() = navigationHelper

val SplashActivity.sharedPref: SharedPrefs get() = navigator

/** The normal start-up, as the splash runs it without a link. */
fun SplashActivity.continueStartup() = proceedAfterCheck()

/** The player's session is the stored token. */
fun SharedPrefs.getSession(): String? = getToken()
