/*
 * Holds static helpers for connectivity and format checks. isOnline looks at the transports of the
 * active network. The other helpers match certificate pin strings and URLs against regular
 * expressions.
 */
package com.obsalio

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.util.regex.Pattern

internal object NMNetworkUtil {
    @JvmStatic
    fun isOnline(context: Context): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
            ?: return false
        // Only Wi-Fi or cellular counts as online; an active network with neither transport
        // returns false, as does having no active network.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }

    fun isValidSha256(pin: String): Boolean {
        // Needs the literal "sha256/" prefix, then 43 base64 characters and one "=", which is the
        // length of a base64-encoded 32-byte digest.
        return Pattern.compile("^sha256/[A-Za-z0-9+/]{43}=$").matcher(pin).matches()
    }

    /**
     * The host must contain a dot followed by 2 to 6 lowercase letters; the path, query and
     * fragment characters after it are optional.
     */
    private val urlRegex = Regex("^https?://(www\\.)?[a-zA-Z0-9@:%.\\-_+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_.~#?&/=]*)$")

    fun isValidUrl(url: String?): Boolean {
        if (url == null) return false
        return urlRegex.matches(url)
    }
}
