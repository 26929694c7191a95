/*
 * Serves the Google-side parts of a provider interface. Push tokens come from Firebase Messaging,
 * and push messages are turned into Bundles. The advertising id and install referrer are fetched
 * on background coroutines that report through result callbacks. Geofence calls are passed to the
 * injected GeofenceManager. Callers get answers through those result objects, so most methods
 * return at once.
 */
package com.obsalio.nmfcm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.geofence.AdIdFetcher
import app.geofence.GeofenceManager
import app.geofence.InstallReferrerFetcher
import app.geofence.TokenCallback
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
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

/**
 * The Google services provider component: the Firebase push token and messages, the advertising
 * id, the install referrer and, through [locations], the geofences.
 */
internal class NMFCMProviderImpl(
    private val context: Context,
    private val locations: GeofenceManager
) : NMProviderComponent {

    /**
     * Returns only the store link prefix ending in "id=", with no package name in it.
     */
    override fun getMarketUrl() = "market://details?id="

    override fun getProvider() = "google"

    /**
     * Returns the Play services version constant from the client library, not the version
     * installed on the device.
     */
    override fun getMainServiceVersionNr() = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE

    override fun trackInstallReferrer(context: Context, referrerUrl: String?, installBeginTime: String?, result: InstallReferrerResult) {
        // A fresh IO scope that no lifecycle owns, so the method returns at once and the fetch
        // reports through result.
        CoroutineScope(Dispatchers.IO).launch {
            // A null referrer or begin time is passed on as an empty string.
            InstallReferrerFetcher(context, referrerUrl ?: "", installBeginTime ?: "", result).fetch()
        }
    }

    override fun requestInAppReview(activity: Activity, logger: ObsalioLogger) {
        // Only logs, and no review flow starts.
        logger.i("InApp Review is not available in this build.")
    }

    /**
     * Firebase's token task is cast to Task<Any?> so the shared TokenCallback can take it. The
     * token comes back through result when the task completes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getDeviceToken(senderId: String, result: TokenResult) {
        (FirebaseMessaging.getInstance().token as Task<Any?>).addOnCompleteListener(TokenCallback(result, 1))
    }

    /**
     * Returns true only for an FCM RemoteMessage whose data holds KEY_PUSH_DATA. A null or any
     * other type gives false.
     */
    override fun isObsalioRemoteMsg(message: Any?): Boolean =
        message is RemoteMessage && message.data.containsKey(KEY_PUSH_DATA)

    override fun getBundleFromRemoteMsg(message: Any?, result: RemoteMessageResult) {
        if (message is RemoteMessage) {
            val data = Bundle()
            // Copies every data entry into the Bundle as a string, keeping the keys unchanged.
            for ((key, value) in message.data) {
                data.putString(key, value)
            }
            // Gives the sender, the data and a null error.
            result.onRemoteMessageParsed(message.from, data, null)
        } else {
            // Any non-FCM object gets null sender and data and an error text.
            result.onRemoteMessageParsed(null, null, "Remote message does not belong to FCM.")
        }
    }

    override fun setActiveGeofenceLimit(maxActiveGeofenceCount: Int, logger: ObsalioLogger, result: LocationOperationResult) {
        // Only the limit is passed on here.
        locations.setActiveGeofenceLimit(maxActiveGeofenceCount)
    }

    override fun handleGeofenceTransition(intent: Intent?, activeGeofences: List<ObsalioGeofence>, logger: ObsalioLogger, result: LocationOperationResult) {
        // The intent, logger and result go to the geofence manager.
        locations.handleGeofenceTransition(intent, logger, result)
    }

    override fun performLocationOperations(context: Context, forceUpdate: Boolean, configuredGeofences: List<ObsalioGeofence>, logger: ObsalioLogger, result: LocationOperationResult) {
        // Hands over the configured geofences and the callbacks.
        locations.performOperations(configuredGeofences, logger, result)
    }

    override fun retrieveLastLocationAndSave(result: LocationOperationResult) {
        locations.retrieveLastLocationAndSave(result)
    }

    override fun getAdId(context: Context, result: AdIdResult) {
        // Fetches on a new IO coroutine and answers through result.
        CoroutineScope(Dispatchers.IO).launch { AdIdFetcher(context, result).fetch() }
    }

    companion object {
        // A remote message is Obsalio's when its data map holds this key.
        const val KEY_PUSH_DATA = "_nm"
    }
}
