/*
 * Links Play services location and geofencing tasks to GeofenceManager, and also acts as a
 * Firestore user listener. With the first constructor, onSuccess takes the last known location. If
 * it is there, onSuccess stores it and registers the geofences; if it is null, it first starts
 * high-accuracy updates through a one-shot callback that does the same. onComplete orders the
 * list, keeps the first maxDistance entries, adds an exit-only controller region around the
 * current location, then adds the kept regions as native geofences. With the second constructor,
 * onValue casts the stored values back and forwards them to FirestoreClient.a.
 */
package app.geofence

import android.location.Location
import android.os.Looper
import app.comparators.SwitchComparator
import app.preferences.GeofencePreferences
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Listener
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import com.google.android.gms.tasks.TaskCompletionSource
import kotlin.math.abs

class GeofenceTaskListener : OnSuccessListener<Location?>, OnCompleteListener<Any?>,
    Listener<User?> {
    /**
     * The fields are typed Any? so that both constructors can fill them. Each callback casts them
     * back, so an instance works only with the callbacks that match the constructor used.
     */
    private val geofences: Any?
    private val owner: Any?
    private val logger: Any?
    private val locationResult: Any?

    constructor(
        owner: GeofenceManager,
        locationResult: LocationOperationResult,
        logger: ObsalioLogger,
        geofences: MutableList<ObsalioGeofence>
    ) {
        this.geofences = geofences
        this.owner = owner
        this.logger = logger
        this.locationResult = locationResult
    }

    // Used as a Firestore user listener; the fields then hold the client, flag, task source and queue
    constructor(client: Any?, flag: Any?, taskSource: Any?, asyncQueue: Any?) {
        owner = client
        locationResult = flag
        geofences = taskSource
        logger = asyncQueue
    }

    override fun onSuccess(location: Location?) {
        val owner = this.owner as GeofenceManager
        val locationResult = this.locationResult as LocationOperationResult
        val geofences = this.geofences as MutableList<ObsalioGeofence>
        val logger = this.logger as ObsalioLogger
        if (location != null) {
            owner.setLocation(location, locationResult)
            locationResult.prepareLocationEvent(owner.lastLocation)
            owner.registerGeofences(geofences, logger, locationResult)
        } else {
            val locationRequest = LocationRequest.create()
            // Asks for updates every 10 s, or as often as every 2 s. The one-shot callback removes
            // itself after the first result.
            locationRequest.setInterval(10000)
            locationRequest.setFastestInterval(2000)
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            val looper = Looper.myLooper()
            // If the calling thread has no Looper or there is no location client, no request is
            // made, and neither registration nor a failure report follows.
            if (looper != null && owner.locationClient != null) {
                owner.locationClient
                    ?.requestLocationUpdates(
                        locationRequest,
                        GeofenceOneShotCallback(owner, locationResult, logger, geofences),
                        looper
                    )
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        var geofences = this.geofences as MutableList<ObsalioGeofence>
        val owner = this.owner as GeofenceManager
        val logger = this.logger as ObsalioLogger
        val locationResult = this.locationResult as LocationOperationResult
        // A failed task or an empty list leaves everything unregistered and reports nothing.
        if (task.isSuccessful && geofences.isNotEmpty()) {
            val geofenceRequest: GeofencingRequest?
            if (owner.lastLocation == null) {
                // Without a location the list keeps its given order but processing goes on.
                // Creating the controller region below then fails as well.
                locationResult.onFailure(
                    "Geofence regions cannot be sorted because location is not known!",
                    false
                )
            } else {
                Collections.sort(geofences, SwitchComparator(owner, 1))
            }
            // maxDistance caps the number of regions. For example, 150 regions with maxDistance
            // 100 keep the first 100 in sorted order and get a controller region, while 80 regions
            // skip this block.
            if (geofences.size > owner.maxDistance) {
                val total = geofences.size
                logger.i(
                    "Select nearest " + owner.maxDistance + " regions among total " + total + " regions."
                )
                geofences = geofences.subList(0, owner.maxDistance)
                geofenceRequest = if (owner.lastLocation != null) {
                    // Controller region radius: the largest distance to the edge of a selected region
                    var minRadius = Float.MIN_VALUE
                    for (geofence in geofences) {
                        val location1 = Location("")
                        location1.latitude = geofence.latitude
                        location1.longitude = geofence.longitude
                        // For a region 500 m away with radius 200 the gap is 300, and for one 100
                        // m away with radius 300, abs(-200) gives 200. The largest gap, 300,
                        // becomes the radius. The start value is the smallest positive Float, so
                        // the radius stays positive even if every gap is zero.
                        val difference: Float = abs(
                            owner.lastLocation!!.distanceTo(location1) - geofence.radius
                        )
                        if (difference > minRadius) {
                            minRadius = difference
                        }
                    }
                    // The region is centred on the current location and uses only EXIT, so it
                    // fires once the device moves beyond the computed radius.
                    val controllerRegion: Geofence = Geofence.Builder()
                        .setRequestId("netmeraGeofenceRequestId313")
                        .setCircularRegion(
                            owner.lastLocation!!.latitude,
                            owner.lastLocation!!.longitude,
                            minRadius
                        )
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                        .build()
                    GeofencingRequest.Builder()
                        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
                        .addGeofence(controllerRegion)
                        .build()
                } else {
                    locationResult.onFailure(
                        "Controller region cannot be created because location is not known!",
                        false
                    )
                    null
                }

                val geofencePreferences: GeofencePreferences = owner.preferences
                // The preferences are told whether a controller region request was built.
                if (geofenceRequest != null) {
                    owner.addGeofences(geofenceRequest, true, logger, locationResult)
                    geofencePreferences.notifyResult(true)
                } else {
                    geofencePreferences.notifyResult(false)
                }
            }
            val geofenceList: MutableList<Geofence> = ArrayList()
            for (geofence in geofences) {
                // Regions with a zero or negative radius are left out of the native list.
                if (geofence.radius <= 0) {
                    continue
                }
                // Each region uses its own id as request id and reports EXIT, and DWELL after a 20
                // s stay. Alerts may lag by up to 20 s.
                val nativeGeofence: Geofence = Geofence.Builder()
                    .setRequestId(geofence.id)
                    .setCircularRegion(geofence.latitude, geofence.longitude, geofence.radius)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_DWELL or Geofence.GEOFENCE_TRANSITION_EXIT)
                    .setNotificationResponsiveness(20000)
                    .setLoiteringDelay(20000)
                    .build()
                geofenceList.add(nativeGeofence)
            }
            // If every region was left out, no add request is made.
            if (geofenceList.size != 0) {
                val geofenceRequest1 = GeofencingRequest.Builder()
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_DWELL)
                    .addGeofences(geofenceList)
                    .build()
                owner.addGeofences(geofenceRequest1, false, logger, locationResult)
            }
        }
    }

    override fun onValue(value: User?) {
        // These casts assume the values from the second constructor. An instance built with the
        // first constructor fails here.
        val asyncQueue = logger as AsyncQueue
        FirestoreClient.a(
            owner as FirestoreClient,
            locationResult as AtomicBoolean,
            geofences as TaskCompletionSource<User>,
            asyncQueue,
            value
        )
    }
}
