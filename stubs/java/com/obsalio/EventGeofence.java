// Stand-in for the Obsalio SDK's geofence transition event (the SDK is not served by any registry).
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class EventGeofence extends ObsalioEvent {
    @SerializedName("ea")
    @Expose
    private final String geofenceId;
    @SerializedName("eb")
    @Expose
    private final GeofenceEventType type;

    public EventGeofence(String geofenceId, GeofenceEventType type) {
        this.geofenceId = geofenceId;
        this.type = type;
    }

    @Override
    public String eventCode() { return "n:geo"; }
}
