/*
 * Failure listener for a geofence operation that routes the exception, the logger and the pending
 * LocationOperationResult to NMLocationHelpers. The kind passed at construction decides whether
 * the add or the remove failure handler runs.
 */
package com.obsalio.nmhms;

import com.obsalio.LocationOperationResult;
import com.obsalio.ObsalioLogger;

public final class LocationFailureListener implements F3.c_2 {

    public final LocationOperationResult result;
    public final ObsalioLogger logger;
    public final NMLocationHelpers helpers;
    // Selects which helper handles the failure.
    public final int kind;

    @Override
    public final void onFailure(java.lang.Exception exception) {
        // Kind 0 selects the add handler; every other value, not only 1, selects the remove
        // handler.
        switch(kind) {
            case 0:
                NMLocationHelpers.onGeofenceAddFailure(helpers, logger, result, exception);
                break;
            default:
                NMLocationHelpers.onGeofenceRemoveFailure(helpers, logger, result, exception);
                break;
        }
    }

    public LocationFailureListener(NMLocationHelpers helpers, ObsalioLogger logger, LocationOperationResult result, int i) {
        kind = i;
        this.helpers = helpers;
        this.logger = logger;
        this.result = result;
    }
}
