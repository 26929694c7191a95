/*
 * Keeps the device's last known location and registers geofences with Google Play location
 * services, reporting locations, transitions and failures through a LocationOperationResult.
 * performOperations first refreshes lastLocation from the fused client and only then calls
 * registerGeofences, so the nearest-first sort uses that location; without one, geofences keep
 * their configured order. Registration removes everything added under the shared pendingIntent
 * before adding the selection, which is capped by maxDistance as setActiveGeofenceLimit clamps it.
 * The system broadcasts transitions to ObsalioGeofenceReceiver through that same intent, and
 * handleGeofenceTransition turns such an intent into enter or exit events.
 */
package app.geofence

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingEvent
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.obsalio.GeofenceEventType
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioGeofenceReceiver
import com.obsalio.ObsalioLogger

/**
 * The Google Play location half of the FCM provider component: it keeps the last location and
 * registers the configured geofences with the system, the nearest ones first up to the active
 * limit, and reports their transitions back through the result.
 */
class GeofenceManager(@JvmField val context: Context) {
    /**
     * retrieveLastLocationAndSave and performOperations both treat a null client like a missing
     * permission and report failure without touching the location.
     */
    @JvmField
    var locationClient: FusedLocationProviderClient? = LocationServices.getFusedLocationProviderClient(context)

    private val geofencingClient: GeofencingClient = LocationServices.getGeofencingClient(context)

    /**
     * Written only by setLocation, and only with non-null values. registerGeofences sorts by
     * distance from it, and while it is null the configured order is kept.
     */
    @JvmField
    var lastLocation: Location? = null

    /** How many geofences may be registered at once (the system allows 100 per app). */
    @JvmField
    var maxDistance = 100

    @JvmField
    val geofenceEnterCode = Geofence.GEOFENCE_TRANSITION_ENTER

    @JvmField
    val geofenceExitCode = Geofence.GEOFENCE_TRANSITION_EXIT

    /**
     * Created on first use and then reused, so removeGeofences reaches exactly what addGeofences
     * registered. FLAG_UPDATE_CURRENT keeps one PendingIntent for request code 0 and the receiver,
     * and FLAG_MUTABLE lets the system add the transition extras that GeofencingEvent.fromIntent
     * later reads.
     */
    private val pendingIntent: PendingIntent by lazy {
        PendingIntent.getBroadcast(
            context, 0, Intent(context, ObsalioGeofenceReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked, so a grant of coarse location alone counts as not
     * granted.
     */
    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * Clamps into 0..100: 150 becomes 100 and -3 becomes 0. A limit of 0 makes the next
     * registerGeofences remove all geofences and add none.
     */
    fun setActiveGeofenceLimit(limit: Int) {
        maxDistance = limit.coerceIn(0, 100)
    }

    /** Stores the location and hands it to the result; a null location changes nothing. */
    fun setLocation(location: Location?, result: LocationOperationResult) {
        if (location == null) return
        lastLocation = location
        result.onLocationShouldBeSet(location)
    }

    @SuppressLint("MissingPermission")
    fun retrieveLastLocationAndSave(result: LocationOperationResult) {
        val client = locationClient
        if (client == null || !hasLocationPermission()) {
            result.onFailure("Last location cannot be retrieved. Reason :: location permission is not granted.", false)
            return
        }
        client.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    setLocation(location, result)
                } else {
                    // With no cached location, asks for a single balanced-power fix with no
                    // interval wait, delivered on the main looper to a LastLocationCallback for
                    // this manager and result.
                    val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 0L).setMaxUpdates(1).build()
                    client.requestLocationUpdates(request, LastLocationCallback(this, result), Looper.getMainLooper())
                }
            }
            .addOnFailureListener { e -> result.onFailure("Last location cannot be retrieved. Reason :: " + e.localizedMessage) }
    }

    /** Refreshes the last location, then registers the configured geofences around it. */
    @SuppressLint("MissingPermission")
    fun performOperations(geofences: List<ObsalioGeofence>, logger: ObsalioLogger, result: LocationOperationResult) {
        val client = locationClient
        if (client == null || !hasLocationPermission()) {
            result.onFailure("Location operations skipped. Reason :: location permission is not granted.", false)
            return
        }
        // Registration runs inside the success listener so it sees the location just stored; if
        // the fetch fails, the registered geofences stay as they are.
        client.lastLocation
            .addOnSuccessListener { location ->
                setLocation(location, result)
                // setLocation skips a null location and no location event is prepared, but
                // registration still runs, using any earlier lastLocation.
                if (location != null) result.prepareLocationEvent(location)
                registerGeofences(geofences, logger, result)
            }
            .addOnFailureListener { e -> result.onFailure("Last location cannot be retrieved. Reason :: " + e.localizedMessage) }
    }

    /** Replaces the registered geofences with the valid ones nearest to the last location. */
    fun registerGeofences(geofences: List<ObsalioGeofence>, logger: ObsalioLogger, result: LocationOperationResult) {
        val origin = lastLocation
        // Geofences with a radius of zero or less are dropped before they count against the limit.
        val valid = geofences.filter { it.radius > 0f }
        // sortedBy is stable, so equal distances keep the configured order. Example: with a limit
        // of 2 and valid geofences 5 km, 1 km and 3 km away, take keeps the 1 km and 3 km ones.
        val nearest = if (origin == null) valid else valid.sortedBy { distanceTo(origin, it) }
        val selected = nearest.take(maxDistance)
        // Adding waits for removal to complete, whether it succeeded or not, so old and new sets
        // are not stacked. When nothing is selected, the old set is still removed.
        geofencingClient.removeGeofences(pendingIntent).addOnCompleteListener {
            if (selected.isEmpty()) {
                logger.i("No geofence to add.")
                return@addOnCompleteListener
            }
            // INITIAL_TRIGGER_ENTER makes a geofence that already contains the device raise an
            // enter at once.
            val request = GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(selected.map { it.toSystemGeofence() })
                .build()
            addGeofences(request, false, logger, result)
        }
    }

    /**
     * Callable directly as well, hence its own permission check; isControl changes only the text
     * of the success log.
     */
    @SuppressLint("MissingPermission")
    fun addGeofences(request: GeofencingRequest, isControl: Boolean, logger: ObsalioLogger, result: LocationOperationResult) {
        if (!hasLocationPermission()) {
            result.onFailure("Add Geofence failure. Location permission is not granted.", false)
            return
        }
        geofencingClient.addGeofences(request, pendingIntent)
            .addOnSuccessListener { logger.i(if (isControl) "Control geofence was added!" else "New geofence list was added to the OS.") }
            .addOnFailureListener { e ->
                val code = (e as? com.google.android.gms.common.api.ApiException)?.statusCode ?: GeofenceStatusCodes.ERROR
                logger.e("Geofences could not be added.\n" + getErrorMessage(code, context))
                result.onFailure("Add Geofence failure. " + getErrorMessage(code, context))
            }
    }

    /** Reports each geofence of a system transition as an enter or exit event. */
    fun handleGeofenceTransition(intent: Intent?, logger: ObsalioLogger, result: LocationOperationResult) {
        // A missing intent or event is only logged; the result is not called.
        val event = intent?.let { GeofencingEvent.fromIntent(it) }
        if (event == null) {
            logger.e("Geofence transition without an event.")
            return
        }
        if (event.hasError()) {
            result.onFailure("Geofence transition error. " + getErrorMessage(event.errorCode, context))
            return
        }
        // Transitions other than enter and exit, such as dwell, return before any location or
        // event is reported.
        val type = when (event.geofenceTransition) {
            geofenceEnterCode -> GeofenceEventType.ENTER
            geofenceExitCode -> GeofenceEventType.EXIT
            else -> return
        }
        // The triggering location is stored first. Then each triggering geofence gives one event,
        // keyed by the request id that toSystemGeofence took from the geofence id.
        event.triggeringLocation?.let { setLocation(it, result) }
        event.triggeringGeofences?.forEach { result.prepareGeofenceEvent(it.requestId, type) }
    }

    /**
     * Straight-line distance in metres from Location.distanceBetween, used only as a sort key.
     */
    private fun distanceTo(origin: Location, geofence: ObsalioGeofence): Float {
        val distance = FloatArray(1)
        Location.distanceBetween(origin.latitude, origin.longitude, geofence.latitude, geofence.longitude, distance)
        return distance[0]
    }

    /**
     * Each geofence never expires and reports both enter and exit, the two codes
     * handleGeofenceTransition accepts.
     */
    private fun ObsalioGeofence.toSystemGeofence(): Geofence = Geofence.Builder()
        .setRequestId(id)
        .setCircularRegion(latitude, longitude, radius)
        .setExpirationDuration(Geofence.NEVER_EXPIRE)
        .setTransitionTypes(geofenceEnterCode or geofenceExitCode)
        .build()

    /**
     * Static so callers outside this class can use it; gives the status code's name followed by
     * the number in parentheses.
     */
    companion object {
        @JvmStatic
        fun getErrorMessage(statusCode: Int, context: Context): String =
            GeofenceStatusCodes.getStatusCodeString(statusCode) + " (" + statusCode + ")"
    }
}
