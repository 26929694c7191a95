package app.deeplink2

import android.os.Bundle
import android.preference.PreferenceManager
import com.facebook.FacebookSdk
import com.facebook.appevents.InternalAppEventsLogger
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicInteger

/** An app-event session: when it started, its last event, its id; kept in the default preferences. */
class AppEventSession(val sessionStartTime: Long?, var sessionLastEventTime: Long?) {
    val sessionId: String = UUID.randomUUID().toString()

    @Suppress("DEPRECATION")
    fun writeSessionToDisk() {
        PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).edit()
            .putLong("com.facebook.appevents.SessionInfo.sessionStartTime", sessionStartTime ?: 0L)
            .putLong("com.facebook.appevents.SessionInfo.sessionEndTime", sessionLastEventTime ?: 0L)
            .putString("com.facebook.appevents.SessionInfo.sessionId", sessionId)
            .apply()
    }
}

/**
 * The app-event session state that DeepLinkRunnable's modes 0 and 1 (an activity paused, its
 * session timed out) read and write: the current session, the foreground count and the pending
 * timeout.
 */
object Activity {
    @JvmField var session: AppEventSession? = null
    @JvmField val foregroundCount = AtomicInteger(0)
    @JvmField val lock = Any()
    @JvmField val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField var scheduledFuture: ScheduledFuture<*>? = null
    @JvmField var appearTime: Long = 0L
    @JvmField var appId: String? = null
}

/** Reports the end of an app-event session with its length in seconds. */
object AdapterItem {
    @JvmStatic
    fun logSessionEnd(activityName: String, session: AppEventSession?, appId: String?) {
        val start = session?.sessionStartTime ?: return
        val end = session.sessionLastEventTime ?: return
        val params = Bundle().apply { putString("fb_mobile_launch_source", activityName) }
        InternalAppEventsLogger(FacebookSdk.getApplicationContext(), appId)
            .logEvent("fb_mobile_deactivate_app", ((end - start) / 1000).toDouble(), params)
    }
}
