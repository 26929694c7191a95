// Stand-in for Huawei Mobile Services' location callback (HMS is not served by any registry).
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
