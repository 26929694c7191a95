package app.referrer

import android.net.Uri
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.obsalio.InstallReferrerResult

/**
 * Reads the Play install referrer once the connection is set up and hands its parameters on:
 * the referrer's own query parameters plus, under the [source] and [medium] keys, the referrer
 * text and the install time. Any failure is reported as an error; the connection is then closed.
 */
class ReferrerClientStateListener(
    private val client: InstallReferrerClient,
    private val result: InstallReferrerResult,
    private val source: String,
    private val medium: String,
    private val kind: Int
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                val details = client.installReferrer
                val referrer = details.installReferrer.orEmpty()
                val params = HashMap<String, String>()
                val query = Uri.parse("?$referrer")
                for (name in query.queryParameterNames) {
                    params[name] = query.getQueryParameter(name).orEmpty()
                }
                if (source.isNotEmpty()) params[source] = referrer
                if (medium.isNotEmpty()) params[medium] = details.installBeginTimestampSeconds.toString()
                result.onInstallReferrerReceived(params, null)
            } else {
                result.onInstallReferrerReceived(null, "InstallReferrer is not available. Response code :: $responseCode")
            }
        } catch (e: Exception) {
            result.onInstallReferrerReceived(null, "Failure on InstallReferrer occurred. Reason :: " + e.localizedMessage)
        } finally {
            client.endConnection()
        }
    }

    override fun onInstallReferrerServiceDisconnected() {}
}
