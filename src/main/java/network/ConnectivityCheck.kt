package network

import android.content.Context

/** A connectivity check whose result goes to [listener]. */
class ConnectivityCheck(@JvmField val context: Context, @JvmField val listener: Listener) {
    fun interface Listener {
        fun onConnectivityChanged(connected: Boolean)
    }
}
