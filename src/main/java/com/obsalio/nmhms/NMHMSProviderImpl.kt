/*
 * Implements Obsalio's provider component on Huawei Mobile Services. It reports the market URL,
 * provider name and service version, starts token and install-referrer work on coroutines, and
 * recognises and unpacks HMS push messages. It also reads the Huawei advertising ID and hands
 * every location and geofence call straight to one NMLocationHelpers instance. Results come back
 * through the callback objects passed in, not return values, so the coroutine-backed methods
 * return before their result arrives. A single NMAppMem lives in the companion and is created
 * lazily by the first getAppMemory call.
 */
package com.obsalio.nmhms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.huawei.hms.ads.identifier.AdvertisingIdClient
import com.huawei.hms.push.RemoteMessage
import com.obsalio.AdIdResult
import com.obsalio.InstallReferrerResult
import com.obsalio.LocationOperationResult
import com.obsalio.NMProviderComponent
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger
import com.obsalio.RemoteMessageResult
import com.obsalio.TokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class NMHMSProviderImpl(
    var context: Context,
) : NMProviderComponent {

    private val locationHelper = NMLocationHelpers(context)
    companion object {
        // A remote message is treated as Obsalio's only when its data map contains this key.
        const val KEY_PUSH_DATA: String = "_nm"
        // Shared by all instances. Read it through getAppMemory, because touching it before
        // initialisation throws UninitializedPropertyAccessException.
        lateinit var appMemory: NMAppMem

        // The first context passed is the one that gets used. Later calls return the same NMAppMem
        // whatever context they pass.
        fun getAppMemory(context: Context): NMAppMem {
            if (!::appMemory.isInitialized) {
                appMemory = NMAppMem(context)
            }
            return appMemory
        }
    }

    override fun getMarketUrl() = "appmarket://details?id="

    override fun getProvider() = "huawei"

    override fun getMainServiceVersionNr() = 60900300

    override fun trackInstallReferrer(
        context: Context,
        referrerUrl: String?,
        installBeginTime: String?,
        result: InstallReferrerResult
    ) {
        // The Dispatchers.Default argument overrides the scope's IO dispatcher, so the block runs
        // on Default. TrackInstallReferrerCoroutine is cast to the suspend block type that launch
        // takes.
        CoroutineScope(Dispatchers.IO).launch(
            Dispatchers.Default,
            block = TrackInstallReferrerCoroutine(
                context, referrerUrl, installBeginTime, result, null
            ) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun requestInAppReview(activity: Activity, logger: ObsalioLogger) {
        logger.i("InApp Review not supported with Huawei Devices.")
    }

    /**
     * Returns before any token is fetched. hmsTokenFetcher receives this component, senderId and
     * result, and its block runs on Dispatchers.Default.
     */
    override fun getDeviceToken(senderId: String, result: TokenResult) {
        CoroutineScope(Dispatchers.IO).launch(
            Dispatchers.Default,
            block = hmsTokenFetcher(this@NMHMSProviderImpl, senderId, result)
        )
    }

    /**
     * Anything that is not an HMS RemoteMessage, including null, returns false.
     */
    override fun isObsalioRemoteMsg(message: Any?): Boolean {
        if (message is RemoteMessage) {
            val params = message.dataOfMap
            return params.containsKey(KEY_PUSH_DATA)
        }
        return false
    }

    /**
     * Each path calls onRemoteMessageParsed exactly once. A null data payload or a non-HMS message
     * gives an error string; otherwise the call gets the sender from message.from and a Bundle of
     * every data entry.
     */
    override fun getBundleFromRemoteMsg(message: Any?, result: RemoteMessageResult) {
        if (message is RemoteMessage) {
            if (message.data == null) {
                result.onRemoteMessageParsed(null, null, "Received push data is null!")
            } else {
                val data = getBundleFromRemoteMessage(message)
                result.onRemoteMessageParsed(message.from, data, null)
            }
        } else {
            result.onRemoteMessageParsed(null, null, "Remote message does not belong to HMS.")
        }
    }

    override fun setActiveGeofenceLimit(
        maxActiveGeofenceCount: Int,
        logger: ObsalioLogger,
        result: LocationOperationResult
    ) {
        locationHelper.setActiveGeofenceLimit(maxActiveGeofenceCount, logger, result)
    }

    override fun handleGeofenceTransition(
        intent: Intent?,
        activeGeofences: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        result: LocationOperationResult
    ) {
        locationHelper.handleGeofenceTransition(intent, activeGeofences, logger, result)
    }

    override fun performLocationOperations(
        context: Context,
        forceUpdate: Boolean,
        configuredGeofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        result: LocationOperationResult
    ) {
        locationHelper.performOperations(context, forceUpdate, configuredGeofenceList, logger, result)
    }

    override fun retrieveLastLocationAndSave(result: LocationOperationResult) {
        locationHelper.retrieveLastLocationAndSave(result)
    }

    /**
     * Each path calls onAdIdReceived exactly once. The ID is sent only when the provider is
     * available and limit-ad-tracking is off. Any exception from the client becomes an error
     * message instead of propagating.
     */
    override fun getAdId(
        context: Context,
        adIdResult: AdIdResult
    ) {
        try {
            if (AdvertisingIdClient.isAdvertisingIdAvailable(context)) {
                var adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                if (!adInfo.isLimitAdTrackingEnabled) {
                    adIdResult.onAdIdReceived(adInfo.id, null)
                } else {
                    adIdResult.onAdIdReceived(null, "AdId cannot be retrieved! Reason :: Limit Ad Tracking is enabled.")
                }
            } else {
                adIdResult.onAdIdReceived(
                    null, "AdId cannot be retrieved! Reason :: Advertising provider is not available."
                )
            }
        } catch (e: Exception) {
            adIdResult.onAdIdReceived(null, "AdId cannot be retrieved! Error :: ${e.message}")
        }
    }

    /**
     * Copies each data entry as a string. A key whose value is null in dataOfMap is stored with a
     * null string.
     */
    private fun getBundleFromRemoteMessage(message: RemoteMessage): Bundle {
        val data = Bundle()
        for (key in message.dataOfMap.keys) {
            data.putString(key, message.dataOfMap[key])
        }
        return data
    }
}
