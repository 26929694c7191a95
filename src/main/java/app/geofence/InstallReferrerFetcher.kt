/*
 * Starts an install-referrer connection whose outcome is handled by ReferrerClientStateListener.
 * That listener receives the client, the result callback, the source and medium strings, and the
 * number 10. If starting the connection throws, the callback gets a null referrer with the error
 * text and the connection is ended.
 */
package app.geofence

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.obsalio.InstallReferrerResult
import app.referrer.ReferrerClientStateListener

class InstallReferrerFetcher(
    private val context: Context,
    private val source: String,
    private val medium: String,
    private val referrerResult: InstallReferrerResult
) {
    suspend fun fetch() {
        val referrerClient: InstallReferrerClient? = InstallReferrerClient.newBuilder(context).build()
        try {
            referrerClient!!.startConnection(ReferrerClientStateListener(referrerClient, referrerResult, source, medium, 10))
        }
        catch (err: Exception) {
            referrerResult.onInstallReferrerReceived(null,"Failure on InstallReferrer occurred. Reason :: " + err.localizedMessage)
            referrerClient?.endConnection()
        }
    }
}
