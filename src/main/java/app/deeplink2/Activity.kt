package app.deeplink2

import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.internal.SessionLogger
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app-event session state that DeepLinkRunnable's modes 0 and 1 (an activity paused, its
 * session timed out) read and write: the current session, the foreground count and the pending
 * timeout.
 */
object Activity {
    @JvmField var session: SessionInfo? = null
    @JvmField val foregroundCount = AtomicInteger(0)
    @JvmField val lock = Any()
    @JvmField val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField var scheduledFuture: ScheduledFuture<*>? = null
    @JvmField var appearTime: Long = 0L
    @JvmField var appId: String? = null
}

/** Reports the end of an app-event session. */
object AdapterItem {
    @JvmStatic
    fun logSessionEnd(activityName: String, session: SessionInfo?, appId: String?) {
        if (appId != null) SessionLogger.logDeactivateApp(activityName, session, appId)
    }
}
