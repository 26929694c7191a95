/*
 * Location callback used before registering geofences. It reacts to the first result only: it
 * stores the newest location on the GeofenceManager and lets the result object build its location
 * event from it. It then registers the geofence list it was given.
 */
package app.geofence

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioLogger

class GeofenceOneShotCallback(
    private val owner: GeofenceManager,
    private val locationOperationResult: LocationOperationResult,
    private val logger: ObsalioLogger,
    private val geofenceList: List<ObsalioGeofence>
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        // Unsubscribing first keeps later updates from registering the same geofences again.
        owner.locationClient?.removeLocationUpdates(this)
        val lastLocation: Location? = locationResult.getLastLocation()
        owner.setLocation(lastLocation, locationOperationResult)
        locationOperationResult.prepareLocationEvent(locationResult.getLastLocation())
        owner.registerGeofences(geofenceList, logger, locationOperationResult)
    }
}
