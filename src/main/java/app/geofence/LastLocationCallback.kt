/*
 * Location callback that acts on the first result only. It removes itself from the
 * GeofenceManager's location client, then stores that result's last location, which may be null,
 * through setLocation with the given result object.
 */
package app.geofence

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.obsalio.LocationOperationResult

class LastLocationCallback(
    private val owner: GeofenceManager,
    private val locationOperationResult: LocationOperationResult
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        owner.locationClient?.removeLocationUpdates(this)
        val lastLocation: Location? = locationResult.getLastLocation()
        owner.setLocation(lastLocation, locationOperationResult)
    }
}
