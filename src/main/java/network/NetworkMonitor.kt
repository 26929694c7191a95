package network

import android.content.Context

/** Keeps the last known connectivity of the device; refresh re-reads it and tells the listener of a change. */
class NetworkMonitor(private val context: Context, private val listener: ConnectivityCheck.Listener) {
    @Volatile
    var connected: Boolean? = null
        private set

    companion object {
        @JvmStatic
        fun refresh(monitor: NetworkMonitor) {
            val now = NetworkUtils.isConnected(monitor.context)
            if (monitor.connected != now) {
                monitor.connected = now
                monitor.listener.onConnectivityChanged(now)
            }
        }
    }
}
