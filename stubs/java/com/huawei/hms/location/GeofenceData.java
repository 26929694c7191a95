// Stand-in for Huawei Mobile Services' geofence transition data (HMS is not served by any registry): read from the
// broadcast's extras (conversion, geofence ids, location, error code).
package com.huawei.hms.location;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public final class GeofenceData {
    public static final String EXTRA_CONVERSION = "com.huawei.hms.location.conversion";
    public static final String EXTRA_GEOFENCE_IDS = "com.huawei.hms.location.geofence_ids";
    public static final String EXTRA_LOCATION = "com.huawei.hms.location.location";
    public static final String EXTRA_ERROR_CODE = "com.huawei.hms.location.error_code";

    private final int conversion;
    private final List<Geofence> geofences;
    private final Location location;
    private final int errorCode;

    private GeofenceData(int conversion, List<Geofence> geofences, Location location, int errorCode) {
        this.conversion = conversion;
        this.geofences = geofences;
        this.location = location;
        this.errorCode = errorCode;
    }

    /** Null when the intent carries no geofence transition. */
    public static GeofenceData getDataFromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_CONVERSION) && !intent.hasExtra(EXTRA_ERROR_CODE)) return null;
        List<Geofence> geofences = new ArrayList<>();
        String[] ids = intent.getStringArrayExtra(EXTRA_GEOFENCE_IDS);
        if (ids != null) {
            for (String id : ids) geofences.add(new Geofence.Builder().setUniqueId(id).build());
        }
        return new GeofenceData(intent.getIntExtra(EXTRA_CONVERSION, 0), geofences,
                intent.getParcelableExtra(EXTRA_LOCATION), intent.getIntExtra(EXTRA_ERROR_CODE, 0));
    }

    public boolean isFailure() { return errorCode != 0; }
    public int getErrorCode() { return errorCode; }
    public int getConversion() { return conversion; }
    public List<Geofence> getConvertingGeofenceList() { return geofences; }
    public Location getConvertingLocation() { return location; }
}
