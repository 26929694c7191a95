package app.remoteconfig

import app.prefs.SharedPrefs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.oblelia.oblelia_mobile_android.SplashActivity

/**
 * Holds the remote config client, the screen that waits for its result, and the update values
 * that RemoteConfigListener reads once they are activated. Values other than these go straight
 * to prefs.
 */
class RemoteConfigStore(val prefs: SharedPrefs) : RemoteConfig {
    lateinit var remoteConfig: FirebaseRemoteConfig
    lateinit var stateListener: SplashActivity

    override var version: String = ""
    override var isForceUpdateNeeded: Boolean = false
    override var forceUpdateMessage: String = ""
    override var downloadLink: String = ""
    override var softUpdateVersion: String = ""
    override var isSoftUpdateNeeded: Boolean = false
    override var softUpdateMessage: String = ""
    override var softUpdateDownloadLink: String = ""
}
