// Stand-in for the Obsalio SDK's location result callback (the SDK is not served by any registry).
package com.obsalio;

import android.location.Location;

public interface LocationOperationResult {
    /** report tells whether the failure also goes to the server as a log event. */
    void onFailure(String message, boolean report);

    default void onFailure(String message) {
        onFailure(message, true);
    }

    void onLocationShouldBeSet(Location location);

    void prepareLocationEvent(Location location);

    void prepareGeofenceEvent(String geofenceId, GeofenceEventType type);
}
