package host

import org.robolectric.RuntimeEnvironment
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowLooper

/**
 * The host's part between two tests. The app's threads (image loads, server answers, coroutines) outlive the test that
 * started them, and what they hand to the main thread afterwards would run while Robolectric builds the next test's
 * application, before it exists (a NullPointerException on the null ActivityThread), and fail a test that never
 * started them. Before that build starts, the main thread runs what they hand on until none comes for a while; what
 * fails there (the last test's screens are already torn down) is printed, not charged to the next test.
 */
class SettleLastTest : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // The last tests' screens are never destroyed, so their bet-slip sockets stay open, each holding a call of the
        // socket library's one shared client, which runs five calls to a host at once: past five, a test's socket would
        // never connect. A device runs one app at a time; here the client takes them all.
        (io.socket.engineio.client.Socket::class.java.getDeclaredMethod("getDefaultOkHttpClient")
            .apply { isAccessible = true }.invoke(null) as okhttp3.OkHttpClient).dispatcher.apply {
            maxRequests = Int.MAX_VALUE
            maxRequestsPerHost = Int.MAX_VALUE
        }
        if (RuntimeEnvironment.getActivityThread() == null) return // this sandbox's first test: nothing ran before it
        val looper = ShadowLooper.shadowMainLooper()
        var quiet = 0
        var rounds = 0
        while (quiet < 10 && rounds++ < 100) {
            if (looper.isIdle) quiet++ else {
                quiet = 0
                try { looper.idle() } catch (e: Throwable) { e.printStackTrace() }
            }
            Thread.sleep(20)
        }
    }
}
