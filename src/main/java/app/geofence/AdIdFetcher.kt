/*
 * Looks up the device advertising ID through Play services and sends one call to the AdIdResult
 * callback. It passes the ID with a null message, or null with an error message when ad tracking
 * is limited, when the ID equals a fixed value, or when the lookup throws.
 */
package app.geofence

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.obsalio.AdIdResult

class AdIdFetcher(
    private val context: Context,
    private val adIdResult: AdIdResult
) {
    suspend fun fetch() {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (adInfo!!.isLimitAdTrackingEnabled) {
                adIdResult.onAdIdReceived(null,"AdId cannot be retrieved! Reason :: Limit Ad Tracking is enabled.")
            }
            else if (adInfo!!.id == "00000000-0000-0000-0000-000000000000") {
                adIdResult.onAdIdReceived(null, "AdId cannot be retrieved! Reason :: Check if 'com.google.android.gms.permission.AD_ID' permission exists!")
            }
            else {
                adIdResult.onAdIdReceived(adInfo!!.id, null);
            }
        }
        catch (err: java.lang.Exception) {
            // A null info object fails the !! check and also lands here, so the callback gets the
            // exception message instead of the app crashing.
            adIdResult.onAdIdReceived(null,"AdId cannot be retrieved! Error :: " + err.message)
        }
    }
}
