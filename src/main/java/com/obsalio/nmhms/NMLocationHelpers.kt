/*
 * Drives HMS location and geofence monitoring. It finds the device location, clears all geofences
 * registered through one shared PendingIntent, and then registers the nearest configured regions
 * again. performOperations is the entry point. It uses the cached location, the last known
 * location or a one-shot update, and only then runs the remove-then-add step, so the distance sort
 * and the controller region can use that location. When there are more regions than
 * activeGeofenceLimit, a controller region centred on the device is also added, and leaving it
 * makes handleGeofenceTransition restart the whole chain. Results, events and errors go back
 * through LocationOperationResult and the logger.
 */
package com.obsalio.nmhms

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.huawei.hmf.tasks.OnCompleteListener
import com.huawei.hms.common.ApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.Geofence
import com.huawei.hms.location.GeofenceData
import com.huawei.hms.location.GeofenceRequest
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.obsalio.GeofenceEventType
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioGeofenceReceiver
import com.obsalio.ObsalioLogger
import com.obsalio.nmfcm.R
import java.util.Collections

/**
 * Keeps the location client, the geofence PendingIntent and the last accepted location between
 * calls, so a transition handled by this instance can reuse the cached location.
 */
class NMLocationHelpers(private val context: Context) {

    /**
     * Starting cap on how many configured regions addGeofences registers; setActiveGeofenceLimit
     * may change it to any value from 1 to 95.
     */
    private val DEFAULT_ACTIVE_GEOFENCE_LIMIT = 90
    /**
     * Passed to setNotificationInterval for each region geofence, giving 20 * 1000 = 20000 ms.
     */
    private val NOTIFICATION_RESPONSIVENESS = 20 * 1000 // milliseconds

    /**
     * Passed to setDwellDelayTime for each region geofence, also 20000 ms.
     */
    private val LOITERING_DELAY = 20 * 1000 // milliseconds
    /**
     * Unique id of the controller region. handleGeofenceTransition compares exit events with it to
     * tell a restart trigger from a region EXIT, so no ObsalioGeofence id may equal it.
     */
    private val OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID = "netmeraGeofenceRequestId313"
    /**
     * Intervals for the repeated update request used when there is no last known location; its
     * callback removes itself after the first result.
     */
    private val UPDATE_INTERVAL: Long = 10000 /* 10 secs */
    private val FASTEST_INTERVAL: Long = 2000 // 2 sec

    private var activeGeofenceLimit = DEFAULT_ACTIVE_GEOFENCE_LIMIT
    /**
     * Last location that passed the coordinate range check. It is null until one arrives, and
     * while it is null the sort and the controller region are skipped.
     */
    private var lastLocation: Location? = null
    private val nmAppMem: NMAppMem = NMAppMem(context)
    /**
     * Short codes added to the generic error text when a failure is not an ApiException: 01_hms
     * marks adding and 02_hms marks removing.
     */
    private val addGeofenceToSystemErrorCode = "01_hms"
    private val removeGeofencesFromSystem = "02_hms"

    /**
     * Gates the remove-then-add step in continueWithAddRemove; only performOperations sets it.
     */
    private var shouldUpdateGeofences = false
    /**
     * Stays null if init fails, and then every client?. call below does nothing.
     */
    private var client : FusedLocationProviderClient? = null

    /**
     * Used both to register and to delete geofences, so deleteGeofenceList removes the geofences
     * that were added through this same intent.
     */
    private var pendingIntentGeofence: PendingIntent? = null

    init {
        try{
            client = LocationServices.getFusedLocationProviderClient(context)
            val intent = Intent(context, ObsalioGeofenceReceiver::class.java)
            // The fixed request code with FLAG_UPDATE_CURRENT reuses one broadcast intent.
            // FLAG_MUTABLE lets the location service attach the transition data that
            // GeofenceData.getDataFromIntent reads later.
            pendingIntentGeofence = PendingIntent.getBroadcast(
                context,
                313,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        }catch (e: Exception){
            e.printStackTrace()
        }catch (err: Error){
            err.printStackTrace()
        }

    }

    fun performOperations(context: Context, hmsGmsChecked: Boolean, configGeofenceList: List<ObsalioGeofence>, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        // Example: hmsGmsChecked false with a stored controller-region flag gives true, yet
        // nothing starts now; the flag is kept for the next continueWithAddRemove run.
        shouldUpdateGeofences = hmsGmsChecked || nmAppMem.hasControllerGeofence

        if (hmsGmsChecked) startHuaweiLocation(configGeofenceList, logger, locationOperationResult)
    }

    /**
     * Performs location look up for the last known location of the device and set it to the controller via
     * locationOperationResult.onLocationShouldBeSet method.
     */
    fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult){
        try{
            // A single high-accuracy request with no interval settings; the callback unregisters
            // itself on the first result, so this acts as a one-shot lookup.
            val locationRequest: LocationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            client?.requestLocationUpdates(locationRequest, object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    client?.removeLocationUpdates(this)
                    // If the result's location is null or out of range, nothing is stored and
                    // onLocationShouldBeSet is not called.
                    setAndSaveLastLocation(locationResult.lastLocation, locationOperationResult)
                }
            }, Looper.myLooper())

        }catch (err: Error){
            // catch HMS NoClassDefFoundError
            locationOperationResult.onFailure("java.lang.NoClassDefFoundError: Failed resolution of: Lcom/huawei/hms/location/LocationRequest", false)
        }catch (e: Exception){
            locationOperationResult.onFailure(e.message ?: "undefined exception", false)
        }
    }

    /**
     * Set new geofence monitoring limit upto 95.
     */
    fun setActiveGeofenceLimit(activeGeofenceLimit: Int, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        // Out-of-range values are only logged. For example, 0 or 96 keeps the previous limit,
        // while 50 makes addGeofences keep the nearest 50 regions.
        if(activeGeofenceLimit < 1 || activeGeofenceLimit > 95) {
            logger.i("Geofence active limit must be between 1 and 95")
        } else {
            this.activeGeofenceLimit = activeGeofenceLimit
        }
    }

    private fun startHuaweiLocation(configGeofenceList: List<ObsalioGeofence>, logger: ObsalioLogger, locationOperationResult: LocationOperationResult){
        // A location cached by an earlier run or by a transition is reused without asking the
        // client again.
        if(lastLocation == null) {
            client?.lastLocation?.apply {
                addOnSuccessListener { location ->
                    if (location != null) {
                        setAndSaveLastLocation(location, locationOperationResult)
                        // Passes the field, not location, so if the coordinates failed the range
                        // check this branch sends null.
                        locationOperationResult.prepareLocationEvent(this@NMLocationHelpers.lastLocation)
                        continueWithAddRemove(configGeofenceList, logger, locationOperationResult)
                    } else {
                        // With no last known location, this falls back to a live update request
                        // that continues the chain when the first fix arrives.
                        requestLocationUpdates(configGeofenceList, logger, locationOperationResult)
                    }
                }
                // On failure the chain stops here, and no geofences are removed or added.
                addOnFailureListener { e ->
                    locationOperationResult.onFailure("Last location cannot be retrieved. Reason :: " + e.localizedMessage)
                }
            }
        }
        else continueWithAddRemove(configGeofenceList, logger, locationOperationResult)
    }

    private fun requestLocationUpdates(geofenceList: List<ObsalioGeofence>, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {

        val request = LocationRequest.create()
        request.interval = UPDATE_INTERVAL
        request.fastestInterval = FASTEST_INTERVAL
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        client?.requestLocationUpdates(request, object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Unregistering first makes this a one-shot callback, so the chain continues at
                // most once per request.
                client?.removeLocationUpdates(this)
                setAndSaveLastLocation(locationResult.lastLocation, locationOperationResult)
                // Unlike startHuaweiLocation, this sends the raw result even when it failed the
                // range check.
                locationOperationResult.prepareLocationEvent(locationResult.lastLocation)
                continueWithAddRemove(geofenceList, logger, locationOperationResult)
            }
        }, Looper.myLooper())
    }

    private fun setAndSaveLastLocation(lastLocation: Location?, locationOperationResult: LocationOperationResult) {

        // Null input is ignored, and coordinates outside ±90 latitude or ±180 longitude are
        // dropped; for example, latitude 91.0 leaves the cached location unchanged.
        lastLocation?.let { locationReceived ->
            if(locationReceived.latitude < -90.0 || locationReceived.latitude > 90.0
                || locationReceived.longitude < -180.0 || locationReceived.longitude > 180.0) {
                return
            }

            this.lastLocation = locationReceived
            locationOperationResult.onLocationShouldBeSet(locationReceived)
        }
    }

    private fun continueWithAddRemove(configGeofenceList: List<ObsalioGeofence>, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        // The else binds to the inner if. On API 29 and above, geofences are refreshed only with
        // background location permission; below 29 no permission is checked.
        if (Build.VERSION.SDK_INT >= 29) if(!doesHaveBackgroundLocationPermission()) logger.e("Geofences could not be added. Check for background permissions.")
        else {
            // Regions are re-added only after the removal task succeeds and only if the config
            // list is not empty, so an empty list just clears all monitoring.
            if (shouldUpdateGeofences) removeGeofencesFromSystem(
                OnCompleteListener { task ->
                    if (task.isSuccessful && configGeofenceList.isNotEmpty()) addGeofences(configGeofenceList, logger, locationOperationResult)
                }, logger, locationOperationResult
            )
        } else if (shouldUpdateGeofences) removeGeofencesFromSystem(
            OnCompleteListener { task ->
                if (task.isSuccessful && configGeofenceList.isNotEmpty()) addGeofences(configGeofenceList, logger, locationOperationResult)
            }, logger, locationOperationResult
        )
    }

    private fun doesHaveBackgroundLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    private fun removeGeofencesFromSystem(geofenceRemoveCallback: OnCompleteListener<Void>, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        try {
            // Deleting by PendingIntent clears every geofence registered through it, including the
            // controller region.
            val removeTask = LocationServices.getGeofenceService(context).deleteGeofenceList(
                pendingIntentGeofence
            )
            // On failure both listeners run: the complete listener skips the add, and the failure
            // listener reports the error.
            removeTask
                .addOnCompleteListener(geofenceRemoveCallback)
                .addOnFailureListener { e ->
                    var message = context.getString(R.string.obsalio_geo_unknown_error) + " code:" +
                            removeGeofencesFromSystem + ", " + e.javaClass.simpleName
                    if (e is ApiException) {
                        // ApiException status codes map to localized texts through getErrorString;
                        // other exceptions keep the generic text with the 02_hms code.
                        message = getErrorString(context, e.statusCode)
                        logger.e("Geofence monitoring cannot be removed. \n$message")
                    } else {
                        logger.e("Geofence monitoring cannot be removed. \n$e")
                    }
                    locationOperationResult.onFailure("Geofence removing was failed. $message")
                }
        } catch (e: Exception) {
            val message = "Geofence removing was failed. " + "Geofence monitoring cannot be removed. \n" + e.localizedMessage
            locationOperationResult.onFailure(message)
        }
    }

    private fun addGeofences(geofencesWithValidRadius: List<ObsalioGeofence>, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        // Sorts the caller's list in place by distance to the nearest border, so the list must be
        // mutable. Without a location, the failure is reported and the unsorted list is used.
        sortGeofencesAccordingToTheDistanceToLastLocation(geofencesWithValidRadius, locationOperationResult)

        var selectedGeofences = geofencesWithValidRadius

        when {
            geofencesWithValidRadius.size > activeGeofenceLimit -> {
                val foundGeofences = geofencesWithValidRadius.size
                logger.i("Select nearest $activeGeofenceLimit regions among total $foundGeofences regions.")

                // subList is a view of the sorted list, so these are the nearest regions. For
                // example, 120 regions with a limit of 90 keep the first 90 and add a controller
                // region around them.
                selectedGeofences = geofencesWithValidRadius.subList(0, activeGeofenceLimit)
                val controllerGeofenceRequest = createControllerGeofence(selectedGeofences, locationOperationResult)

                if(controllerGeofenceRequest != null) {
                    addGeofenceToSystem(controllerGeofenceRequest, true, logger, locationOperationResult)
                    // The stored flag makes the next performOperations refresh geofences even when
                    // hmsGmsChecked is false.
                    nmAppMem.putHasControllerGeofence(true)
                } else {
                    // Without a known location no controller region is added, so leaving the
                    // selected area triggers no automatic refresh.
                    nmAppMem.putHasControllerGeofence(false)
                }
            }
        }

        val nativeGeofenceList: MutableList<Geofence> = mutableListOf()

        for (geofence in selectedGeofences) {
            // Regions with a non-positive radius are skipped here, yet they still count toward the
            // limit and the controller radius above.
            if (geofence.radius <= 0) continue

            val nativeGeofence = Geofence.Builder()
                .setUniqueId(geofence.id)
                .setRoundArea(geofence.latitude, geofence.longitude, geofence.radius)
                .setValidContinueTime(-1L)
                .setConversions(6)
                .setNotificationInterval(NOTIFICATION_RESPONSIVENESS)
                .setDwellDelayTime(LOITERING_DELAY)
                .build()

            nativeGeofenceList.add(nativeGeofence)
        }
        // If every selected region was skipped, no request is sent, though a controller region may
        // already have been added.
        if (nativeGeofenceList.size == 0) return

        val geofenceRequest =
            GeofenceRequest.Builder().setInitConversions(4).createGeofenceList(nativeGeofenceList).build()
        //add geofence
        addGeofenceToSystem(geofenceRequest, false, logger, locationOperationResult)
    }

    /**
     * Creates geofence request from the last known location.
     * This request is our controller geofence. We add the geofence with the radius of the farthest selected region.
     * When this controller region is exited we know that there could be an updated region list around the current location.
     * So we trigger geofence monitoring again.
     * We also add the controller geofence to the OS once we remove all the previous geofences. So that we keep to monitor
     * at least this geofence.
     */
    private fun createControllerGeofence(selectedGeofences: List<ObsalioGeofence>, locationOperationResult: LocationOperationResult): GeofenceRequest? {

        val location = lastLocation

        if(location == null) {
            locationOperationResult.onFailure("Controller region cannot be created because location is not known!", false)
            return null
        }

        // Starts at the smallest positive float, and the loop raises it to the largest border
        // distance.
        var maxDistanceToBorder = Float.MIN_VALUE

        for (geofence in selectedGeofences) {

            val currentLocation = Location("")
            currentLocation.latitude = geofence.latitude
            currentLocation.longitude = geofence.longitude
            // This is the distance from the device to the region's edge. A centre 500 m away with
            // radius 200 gives 300, and a centre 100 m away with radius 400 also gives 300 because
            // of the absolute value.
            val distance = Math.abs(location.distanceTo(currentLocation) - geofence.radius)

            if (distance > maxDistanceToBorder) maxDistanceToBorder = distance
        }

        // The controller region is centred on the cached device location with the largest border
        // distance as its radius, so leaving it means the nearest set of regions may have changed.
        val controllerGeofence = Geofence.Builder()
            .setUniqueId(OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID)
            .setRoundArea(location.latitude, location.longitude, maxDistanceToBorder)
            .setValidContinueTime(-1L)
            .setConversions(2)
            .build()

        return GeofenceRequest.Builder()
            .setInitConversions(4)
            .createGeofence(controllerGeofence)
            .build()
    }

    /**
     * Orders regions by the same border distance that createControllerGeofence uses. It
     * dereferences lastLocation with !!, so it is used only after the null check in
     * sortGeofencesAccordingToTheDistanceToLastLocation.
     */
    private val compareGeofenceDistance = Comparator<ObsalioGeofence> { geofence1, geofence2 ->

        val location1 = Location("")
        location1.latitude = geofence1.latitude
        location1.longitude = geofence1.longitude

        val location2 = Location("")
        location2.latitude = geofence2.latitude
        location2.longitude = geofence2.longitude

        val distance1 = Math.abs(lastLocation!!.distanceTo(location1) - geofence1.radius)
        val distance2 = Math.abs(lastLocation!!.distanceTo(location2) - geofence2.radius)

        when {
            distance1 > distance2 -> 1
            distance1 < distance2 -> -1
            else -> 0
        }
    }

    private fun sortGeofencesAccordingToTheDistanceToLastLocation(geofencesWithValidRadius: List<ObsalioGeofence>, locationOperationResult: LocationOperationResult) {
        lastLocation?.let { Collections.sort(geofencesWithValidRadius, compareGeofenceDistance) }
            ?: locationOperationResult.onFailure("Geofence regions cannot be sorted because location is not known!", false)
    }

    private fun addGeofenceToSystem(requestObject: GeofenceRequest, isControllerGeofence: Boolean, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        try {
            val addTaskResult = LocationServices.getGeofenceService(context).createGeofenceList(
                requestObject,
                pendingIntentGeofence
            )
            addTaskResult
                .addOnSuccessListener {
                    // The controller and region requests are sent separately, so each one logs its
                    // own success or failure.
                    logger.i(if (isControllerGeofence) "Control geofence was added!" else "New geofence list was added to the OS.")
                }
                .addOnFailureListener { e ->
                    var message = context.getString(R.string.obsalio_geo_unknown_error) + " code:" +
                            addGeofenceToSystemErrorCode + ", " + e.javaClass.simpleName
                    if (e is ApiException) {
                        message = getErrorString(context, e.statusCode)
                        logger.e("Geofences could not be added. Check for background permissions.\n$message")
                    } else {
                        logger.e("Geofences could not be added. \n " + e.localizedMessage)
                    }
                    locationOperationResult.onFailure("Add Geofence failure. $message")
                }
        } catch (e: Exception) {
            val message = "Add Geofence exception was caught. " + "Geofence monitoring cannot be started.\n" + e.localizedMessage
            locationOperationResult.onFailure(message)
        }
    }

    fun handleGeofenceTransition(
        intent: Intent?,
        geofences: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {

        // Reads the transition data the location service attached to the broadcast PendingIntent
        // created in init.
        val geofenceData = GeofenceData.getDataFromIntent(intent)

        if(geofenceData == null) {
            locationOperationResult.onFailure("Cannot handle geofence event", false)
            return
        }

        // The error code is reported raw, without mapping through getErrorString.
        if (geofenceData.isFailure) {
            val errorCode = geofenceData.errorCode
            val errorMessage = "Geofence transition failure! :: " + "$errorCode"
            locationOperationResult.onFailure(errorMessage)
            return
        }

         val geofenceRequests = geofenceData.convertingGeofenceList

        /*
            There is no need to check if the received geofence ID is in the config list for all conversion types.
         */
        if(geofenceRequests.isNullOrEmpty()) {
            locationOperationResult.apply { onFailure("Geofence transition failure! Reason: No matching geofence!") }
            return
        }

        // Caching the transition location first means a restart below reuses it in
        // startHuaweiLocation instead of asking for a new fix.
        setAndSaveLastLocation(geofenceData.convertingLocation, locationOperationResult)

        when (geofenceData.conversion) {
            // Conversion 4 is reported as ENTER for each region in the event; conversion values
            // other than 4 and 2 are ignored.
            4 -> for(geofence in geofenceRequests) {
                logger.i("Send geofence ENTER event for id = ${geofence.uniqueId}")
                locationOperationResult.prepareGeofenceEvent(geofence.uniqueId, GeofenceEventType.ENTER)
            }
            2 -> {

                var shouldUpdateGeofenceMonitoring = false

                for (geofence in geofenceRequests) {
                    // The controller id is never reported as an event; its exit only marks that
                    // monitoring should restart.
                    if (TextUtils.equals(geofence.uniqueId, OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID)) {
                        logger.i("Exited controller region. Restarting geofence monitoring!")
                        shouldUpdateGeofenceMonitoring = true
                    }
                    else{
                        logger.i("Send geofence EXIT event for id = ${geofence.uniqueId}")
                        locationOperationResult.prepareGeofenceEvent(geofence.uniqueId, GeofenceEventType.EXIT)
                    }
                }

                // Restarts once, after all EXIT events are sent, forcing the remove-then-add step
                // with the geofences list passed in here.
                if(shouldUpdateGeofenceMonitoring) performOperations(context, true, geofences, logger, locationOperationResult)
            }
        }
    }

    private fun getErrorString(context: Context, statusCode: Int): String {
        when (statusCode) {
            // Codes 10201, 10202 and 10204 share one message but keep their own code; unknown
            // codes return the generic text with no code.
            10200 -> return context.getString(R.string.nmhms_geo_not_available) + " code:10200"
            10201 -> return context.getString(R.string.nmhms_geo_too_many_pending_intents) + " code:10201"
            10202 -> return context.getString(R.string.nmhms_geo_too_many_pending_intents) + " code:10202"
            10204 -> return context.getString(R.string.nmhms_geo_too_many_pending_intents) + " code:10204"
            10205 -> return context.getString(R.string.nmhms_geo_too_many_geofences) + " code:10205"
            else -> return context.getString(R.string.nmhms_geo_unknown_error)
        }
    }
}
