/*
 * Serves as both the completion listener and the success listener of location tasks, forwarding
 * each outcome to NMLocationHelpers together with the captured list, logger and result. The two
 * constructors set the same fields and differ only in parameter order.
 */
package com.obsalio.nmhms;

import android.location.Location;

import com.obsalio.LocationOperationResult;
import com.obsalio.ObsalioLogger;

import java.util.List;

public final class LocationTaskListener implements F3.d_2, F3.b_2 {

    public final LocationOperationResult result;
    /**
     * Raw list that is passed as it stands to both helper calls.
     */
    public final List locations;
    public final ObsalioLogger logger;
    public final NMLocationHelpers helpers;

    @Override
    public void onComplete(F3.e_2 task) {
        // Completion forwards the task after casting it, so a task of another type throws
        // ClassCastException.
        NMLocationHelpers.onGeofenceListChecked(locations, helpers, logger, result, (G3.d_2) task);
    }

    @Override
    public void onSuccess(Object obj) {
        // The success value is cast to an android Location; a non-Location object would throw
        // here.
        NMLocationHelpers.onHuaweiLocationReceived(helpers, result, locations, logger, (Location) obj);
    }

    public LocationTaskListener(List list, NMLocationHelpers helpers, ObsalioLogger logger, LocationOperationResult result) {
        locations = list;
        this.helpers = helpers;
        this.logger = logger;
        this.result = result;
    }

    /**
     * Same fields as the constructor above, in a different parameter order.
     */
    public LocationTaskListener(NMLocationHelpers helpers, LocationOperationResult result, List list, ObsalioLogger logger) {
        this.helpers = helpers;
        this.result = result;
        locations = list;
        this.logger = logger;
    }
}
