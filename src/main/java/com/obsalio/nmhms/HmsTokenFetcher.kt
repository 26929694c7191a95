/*
 * Returns a coroutine block that asks HMS for the push token for the given app id and reports the
 * result once through the callback.
 */
package com.obsalio.nmhms

import com.huawei.hms.aaid.HmsInstanceId
import com.obsalio.TokenResult
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that fetches the HMS push token and reports it to the callback.
 */
internal fun hmsTokenFetcher(provider: NMHMSProviderImpl, appId: String, callback: TokenResult): suspend CoroutineScope.() -> Unit = {
    try {
        val token = HmsInstanceId.getInstance(provider.context).getToken(appId, "HCM")
        // A null token is reported as an error text, so the callback always gets either a token or
        // a reason.
        if (token != null) {
            callback.onTokenReceived(token, null)
        } else {
            callback.onTokenReceived(null, "Received HMS token was null")
        }
    } catch (e: Exception) {
        callback.onTokenReceived(null, "Cannot retrieve HMS token. Reason :: " + e.localizedMessage)
    }
}
