// Stand-in for Huawei Mobile Services' location updates request entity (HMS is not served by any registry).
package com.huawei.hms.support.api.entity.location.updates;

import com.huawei.hms.location.LocationRequest;

public class RequestLocationUpdatesRequest {
    private final LocationRequest locationRequest;

    public RequestLocationUpdatesRequest(LocationRequest locationRequest) {
        this.locationRequest = locationRequest;
    }

    public LocationRequest getLocationRequest() {
        return locationRequest;
    }
}
