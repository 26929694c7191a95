// Stand-in for the Obsalio SDK's geofence region, as the app config lists it (the SDK is not served by any registry).
package com.obsalio;

import com.google.gson.annotations.SerializedName;

public final class ObsalioGeofence {
    @SerializedName("id")
    private String id;
    @SerializedName("lat")
    private double latitude;
    @SerializedName("lng")
    private double longitude;
    @SerializedName("r")
    private float radius;

    public ObsalioGeofence(String id, double latitude, double longitude, float radius) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public String getId() { return id; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
}
