package app.holder2

import androidx.viewbinding.ViewBinding
import app.binding.holder.ViewModelLazy
import app.analytics.AnalyticsEvents
import report.ReportMode
import app.geofence.AdIdFetcher
import app.geofence.InstallReferrerFetcher
import app.geofence.LastLocationCallback
import app.geofence.TokenCallback
import app.tasks.AddAccountBinding
import app.ui.StateIconView

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.LocationRequest
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener
import com.obsalio.AdIdResult
import com.obsalio.GeofenceEventType
import com.obsalio.InstallReferrerResult
import com.obsalio.LocationOperationResult
import com.obsalio.NMProviderComponent
import com.obsalio.ObsalioLogger
import com.obsalio.RemoteMessageResult
import com.obsalio.RequestBase
import com.obsalio.TokenResult
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaEditText
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.analysis.AnalysisView
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState
import com.oblelia.oblelia_mobile_android.widgets.sport_toto.SolraVexMultiplierSelectionView

import io.reactivex.exceptions.CompositeException

import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher

/**
 * One holder type serving many roles. `kind` decides what `primary` and `secondary` hold, and each
 * method casts them to the types its kind expects. Calling a method meant for another kind fails
 * with ClassCastException. The roles that R8 merged in from libraries (image and emoji codecs,
 * install referrer, WorkManager, Rx, window insets, Huawei reporting) are left to those libraries.
 */
class MultiRoleHolder(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : NMProviderComponent, ViewBinding {

    /**
     * `flag` is ignored. Both slots start null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Argument order differs from the primary constructor: `secondary` comes first.
     */
    constructor(secondary: Any?, primary: Any?, kind: Int, flag: Boolean) : this(kind, primary, secondary)

    /**
     * `positions` must have at least as many elements as `colors`. Extra positions are ignored,
     * and a shorter list throws IndexOutOfBoundsException. Colors go in `primary` and stops in
     * `secondary`.
     */
    constructor(colors: ArrayList<Int>, positions: ArrayList<Float>) : this(4, null, null) {
        val size = colors.size
        primary = IntArray(size)
        secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i]
            (secondary as FloatArray)[i] = positions[i]
        }
    }

    /**
     * Two stops at 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) : this(
        4,
        IntArray(2).apply { this[0] = startColor; this[1] = endColor },
        floatArrayOf(0.0f, 1.0f)
    )

    /**
     * Three stops, with the center color at 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) : this(
        4,
        intArrayOf(startColor, centerColor, endColor),
        floatArrayOf(0.0f, 0.5f, 1.0f)
    )

    constructor(matcher: Matcher, s: String) : this(10, matcher, null)

    /**
     * Kind 26 keeps only the multiplier view and the scroll view. The other views are not stored.
     * `getRoot` returns the multiplier view.
     */
    constructor(multiplierView: SolraVexMultiplierSelectionView, text: ObleliaEditText,
                scrollView: HorizontalScrollView, view: ObleliaTextView, view1: ObleliaTextView,
                view2: ObleliaTextView, view3: ObleliaTextView, view4: ObleliaTextView,
                view5: ObleliaTextView, view6: ObleliaTextView, view7: ObleliaTextView,
    ) : this(26, multiplierView, scrollView)

    companion object {
        @JvmStatic
        fun inflateEmptyState(inflater: LayoutInflater, parent: ViewGroup?): MultiRoleHolder {
            val root = inflater.inflate(R.layout.empty_state, parent, false)
            val emptyState = ViewFinder.findChildViewById(R.id.empty_state, root) as EmptyState?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        root.resources.getResourceName(R.id.empty_state),
                )
            // Kind 28 keeps the root as a FrameLayout, matching the cast in `getRoot`.
            return MultiRoleHolder(28, root as FrameLayout, emptyState)
        }
    }

    /**
     * Kinds 22 to 28 have their own root types. Any other kind is assumed to hold a FrameLayout.
     */
    override fun getRoot(): View = when (kind) {
        22 -> primary as StateIconView
        23 -> primary as ConstraintLayout
        24 -> primary as ConstraintLayout
        25 -> primary as FrameLayout
        26 -> primary as SolraVexMultiplierSelectionView
        27 -> primary as AnalysisView
        28 -> primary as FrameLayout
        else -> primary as FrameLayout
    }

    override fun getMainServiceVersionNr(): Int {
        return GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
    }

    override fun getMarketUrl(): String? {
        return "https://play.google.com/store/apps/details?id="
    }

    override fun getProvider(): String {
        return "google"
    }

    override fun isObsalioRemoteMsg(o: Any?): Boolean {
        // A remote message counts only if its data contains the "_nm" key.
        return o is RemoteMessage && o.data.containsKey("_nm")
    }

    override fun getBundleFromRemoteMsg(remoteMessage: Any?, result: RemoteMessageResult) {
        if (remoteMessage is RemoteMessage) {
            // Null data produces an error result with no bundle.
            if (remoteMessage.data == null) {
                result.onRemoteMessageParsed(null, null, "Received push data is null!")
                return
            }
            val bundle = Bundle()
            for (key in remoteMessage.data.keys) {
                bundle.putString(key, remoteMessage.data[key])
            }
            result.onRemoteMessageParsed(remoteMessage.senderId, bundle, null)
            return
        }
        result.onRemoteMessageParsed(null, null, "Remote message does not belong to FCM.")
    }

    override fun getAdId(context: Context, result: AdIdResult) {
        val defaultScheduler = Dispatchers.defaultScheduler
        CoroutineBuilders.launchDefault(
            CoroutineBuilders.createScope(IoDispatcher.INSTANCE),
            null,
            null,
            AdIdFetcher(context, result, null),
            3,
        )
    }

    override fun trackInstallReferrer(
        context: Context,
        referrerKey: String?,
        referrerValue: String?,
        result: InstallReferrerResult,
    ) {
        val defaultScheduler = Dispatchers.defaultScheduler
        CoroutineBuilders.launchDefault(
            CoroutineBuilders.createScope(IoDispatcher.INSTANCE),
            Dispatchers.defaultScheduler,
            null,
            InstallReferrerFetcher(context, referrerKey, referrerValue, result, null),
            2,
        )
    }

    override fun getDeviceToken(senderId: String, result: TokenResult) {
        val context = primary as Context
        // The default app is initialized if none exists. A secondary app named by the optional
        // string resource is used only if it resolves and provides messaging. Otherwise the
        // default instance supplies the token.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context)
        }
        val identifier = context.resources.getIdentifier(
            "secondaryFirebaseAppName",
            "string",
            context.packageName,
        )
        var instance: FirebaseApp? = null
        if (identifier != 0) {
            val appName = context.resources.getString(identifier)
            if (!TextUtils.isEmpty(appName)) {
                instance = FirebaseApp.getInstance(appName)
            }
        }
        if (instance != null && instance.get(FirebaseMessaging::class.java) != null) {
            instance.get(FirebaseMessaging::class.java).token.addOnCompleteListener(TokenCallback(result, 0))
            return
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCallback(result, 1))
    }

    override fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult) {
        val manager = secondary as GeofenceManager
        val request = LocationRequest.create()
        request.setPriority(100)
        // Updates are delivered on the calling thread's looper. Without a looper or a location
        // client, nothing is requested and the result is never called.
        val looper = Looper.myLooper()
        if (looper != null) {
            val locationClient = manager.locationClient
            if (locationClient != null) {
                locationClient.requestLocationUpdates(
                    request,
                    LastLocationCallback(manager, locationOperationResult),
                    looper,
                )
                return
            }
        }
    }

    override fun handleGeofenceTransition(
        intent: Intent?,
        geofences: List<Geofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult,
    ) {
        val manager = secondary as GeofenceManager
        // A null intent or an unparsable event fails with `false` passed as the second argument.
        val event: GeofencingEvent? = if (intent == null) null else GeofencingEvent.fromIntent(intent)
        if (event == null) {
            locationOperationResult.onFailure("Cannot handle geofence event", false)
            return
        }
        if (event.hasError()) {
            locationOperationResult.onFailure("Geofence transition failure! :: ${event.errorCode}")
            return
        }
        val triggeringGeofences = event.triggeringGeofences
        // The location is sent before any events are prepared. Transition 2 is handled as an exit
        // and 4 as an enter. Any other code sends only the location.
        if (triggeringGeofences != null && !triggeringGeofences.isEmpty()) {
            manager.sendLocation(event.triggeringLocation, locationOperationResult)
            val geofenceTransition = event.geofenceTransition
            if (geofenceTransition != 2) {
                if (geofenceTransition == 4) {
                    for (geofence in triggeringGeofences) {
                        logger.i("Send geofence ENTER event for id = ${geofence.requestId}")
                        val requestId = geofence.requestId
                        locationOperationResult.prepareGeofenceEvent(requestId, GeofenceEventType.ENTER)
                    }
                }
            } else {
                var exitedController = false
                for (geofence in triggeringGeofences) {
                    // The controller region gets no exit event. Leaving it triggers one rerun of
                    // `setUpGeofences` after the loop, using the full list.
                    if (TextUtils.equals(geofence.requestId, "netmeraGeofenceRequestId313")) {
                        logger.i("Exited controller region. Restarting geofence monitoring!")
                        exitedController = true
                        continue
                    }
                    logger.i("Send geofence EXIT event for id = ${geofence.requestId}")
                    val requestId = geofence.requestId
                    locationOperationResult.prepareGeofenceEvent(requestId, GeofenceEventType.EXIT)
                }
                if (exitedController) {
                    manager.setUpGeofences(manager.context, true, geofences, logger, locationOperationResult)
                }
            }
            return
        }
        // Reached when the triggering list is null or empty.
        locationOperationResult.onFailure("Geofence transition failure! Reason: No matching geofence!")
    }

    override fun performLocationOperations(
        context: Context,
        flag: Boolean,
        configGeofenceList: List<Geofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult,
    ) {
        (secondary as GeofenceManager).setUpGeofences(
            context,
            flag,
            configGeofenceList,
            logger,
            locationOperationResult,
        )
    }

    override fun requestInAppReview(activity: Activity, logger: ObsalioLogger) {
        val applicationContext = activity.applicationContext
        // The application context is preferred, with the activity as the fallback.
        val context: Context = applicationContext ?: activity
        val reviewManager = com.google.android.play.core.review.b_2(
            com.google.android.play.core.review.f_2(context),
        )
        reviewManager.b()
            .addOnCompleteListener(InAppReviewListener(activity, reviewManager, logger, 2))
            .addOnFailureListener(ReviewFailureListener(logger, 0))
    }

    override fun setActiveGeofenceLimit(limit: Int, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        val manager = secondary as GeofenceManager
        // The range 1 to 95 is inclusive. Out-of-range values are only logged, and the limit is
        // left unchanged.
        if (limit >= 1 && limit <= 95) {
            manager.activeGeofenceLimit = limit
            return
        }
        logger.i("Geofence active limit must be between 1 and 95")
    }
}
