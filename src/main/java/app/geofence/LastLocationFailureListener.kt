/*
 * Handles a failed last-location request. For callbackType 0 it sends the exception's localized
 * message, with a fixed prefix, to the LocationOperationResult. Any other type passes the result
 * object and the exception to NMLocationHelpers.b.
 */
package app.geofence

import com.google.android.gms.tasks.OnFailureListener
import com.obsalio.LocationOperationResult
import com.obsalio.nmhms.NMLocationHelpers
import app.tasks.LocationFailureCallback

class LastLocationFailureListener(
    private val locationResult: LocationOperationResult,
    private val callbackType: Int
) : OnFailureListener, LocationFailureCallback {
    override fun onFailure(e: Exception) {
        when (callbackType) {
            0 -> locationResult.onFailure(
                "Last location cannot be retrieved. Reason :: " + e.localizedMessage
            )
            else -> NMLocationHelpers.b(locationResult, e)
        }
    }
}
