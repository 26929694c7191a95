/*
 * Handles a failed geofence task, where callbackType 0 is a failed removal and any other value is
 * a failed add. Each branch builds a default message from the unknown-error string resource, the
 * matching code held by GeofenceManager and the exception's class name. It logs the failure and
 * passes the message, with a prefix, to the LocationOperationResult.
 */
package app.geofence

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioLogger
import com.obsalio.nmfcm.R

class GeofenceFailureListener(
    private val owner: GeofenceManager,
    private val logger: ObsalioLogger,
    private val locationResult: LocationOperationResult,
    private val callbackType: Int
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (callbackType) {
            0 -> {
                var errorMessage: String = owner.context.getString(R.string.nmfcm_geo_unknown_error) +
                        " code:" + owner.geofenceExitCode + ", " + e.javaClass.simpleName
                // An ApiException carries a Play services status code, so GeofenceManager's mapped
                // text replaces the generic message. Other exceptions keep the generic message for
                // the callback, while the log gets the exception itself.
                if (e is ApiException) {
                    errorMessage = GeofenceManager.getErrorMessage(e.statusCode, owner.context)
                    logger.e("Geofence monitoring cannot be removed. \n" + errorMessage)
                } else {
                    logger.e("Geofence monitoring cannot be removed. \n" + e)
                }
                locationResult.onFailure("Geofence removing was failed. " + errorMessage)
            }
            else -> {
                var errorMessage: String = owner.context.getString(R.string.nmfcm_geo_unknown_error) +
                        " code:" + owner.geofenceEnterCode + ", " + e.javaClass.simpleName
                if (e is ApiException) {
                    errorMessage = GeofenceManager.getErrorMessage(e.statusCode, owner.context)
                    logger.e("Geofences could not be added. Check for background permissions.\n" + errorMessage)
                } else {
                    logger.e("Geofences could not be added. \n " + e.localizedMessage)
                }
                locationResult.onFailure("Add Geofence failure. " + errorMessage)
            }
        }
    }

}
