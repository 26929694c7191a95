// Stand-in for the Obsalio SDK's location event (the SDK is not served by any registry).
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class EventLocation extends ObsalioEvent {
    @SerializedName("lat")
    @Expose
    private final double latitude;
    @SerializedName("lng")
    @Expose
    private final double longitude;

    public EventLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String eventCode() { return "n:loc"; }
}
