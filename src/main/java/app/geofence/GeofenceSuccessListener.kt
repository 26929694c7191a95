/*
 * Handles a successful geofence add. For callbackType 0 it logs whether the control region or the
 * regular geofence list was added. Any other type hands the flag, logger and Void result to
 * NMLocationHelpers.a.
 */
package app.geofence

import com.google.android.gms.tasks.OnSuccessListener
import com.obsalio.ObsalioLogger
import com.obsalio.nmhms.NMLocationHelpers
import app.tasks.LocationSuccessCallback

class GeofenceSuccessListener(
    private val isControl: Boolean,
    private val logger: ObsalioLogger,
    private val callbackType: Int
) : OnSuccessListener<Void?>, LocationSuccessCallback {
    override fun onSuccess(aVoid: Void?) {
        when (callbackType) {
            0 -> logger.i(if (isControl) "Control geofence was added!" else "New geofence list was added to the OS.")
            else -> NMLocationHelpers.a(isControl, logger, aVoid)
        }
    }
}
