// Stand-in for Huawei Mobile Services' location entry point (HMS is not served by any registry).
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static GeofenceService getGeofenceService(Context context) {
        return new GeofenceService();
    }
}
