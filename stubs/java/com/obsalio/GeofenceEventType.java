// Stand-in for the Obsalio SDK's geofence transition type (the SDK is not served by any registry).
package com.obsalio;

public enum GeofenceEventType {
    ENTER, EXIT
}
