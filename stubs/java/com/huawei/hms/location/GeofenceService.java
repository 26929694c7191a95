// Stand-in for Huawei Mobile Services' geofence service (HMS is not served by any registry). Monitoring is HMS Core's
// work on the device; the stand-in keeps the registered regions per PendingIntent and reports no transition.
package com.huawei.hms.location;

import android.app.PendingIntent;

import com.huawei.hmf.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeofenceService {
    private static final Map<PendingIntent, List<Geofence>> REGISTERED = new HashMap<>();

    public Task<Void> createGeofenceList(GeofenceRequest request, PendingIntent pendingIntent) {
        synchronized (REGISTERED) {
            List<Geofence> list = REGISTERED.get(pendingIntent);
            if (list == null) REGISTERED.put(pendingIntent, list = new ArrayList<>());
            list.addAll(request.getGeofences());
        }
        return Task.forResult(null);
    }

    public Task<Void> deleteGeofenceList(PendingIntent pendingIntent) {
        synchronized (REGISTERED) {
            REGISTERED.remove(pendingIntent);
        }
        return Task.forResult(null);
    }
}
