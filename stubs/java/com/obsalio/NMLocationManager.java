// Stand-in for the Obsalio SDK's location manager (the SDK is not served by any registry): it receives the
// provider component's location and geofence results, keeps the last location and queues the events.
package com.obsalio;

import android.location.Location;

public final class NMLocationManager implements LocationOperationResult {
    @Override
    public void onFailure(String message, boolean report) {
        NMSDKModule.getLogger().e(message);
        if (report) RequestSender.sendLog("location", message);
    }

    @Override
    public void onLocationShouldBeSet(Location location) {
        NMSDKModule.getStateManager().setLastLocation(location);
    }

    @Override
    public void prepareLocationEvent(Location location) {
        if (location != null) {
            NMSDKModule.getRequestSender().sendEvent(new EventLocation(location.getLatitude(), location.getLongitude()));
        }
    }

    @Override
    public void prepareGeofenceEvent(String geofenceId, GeofenceEventType type) {
        NMSDKModule.getRequestSender().sendEvent(new EventGeofence(geofenceId, type));
    }
}
