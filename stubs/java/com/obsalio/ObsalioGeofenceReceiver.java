// Stand-in for the Obsalio SDK's geofence receiver (the SDK is not served by any registry): a geofence
// transition goes to the provider component with the app config's regions.
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ObsalioGeofenceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NMMainModule.INSTANCE.initializeDI(context);
        NMProviderComponent component = Obsalio.nmProviderComponent;
        if (component == null) {
            NMSDKModule.getLogger().e("Geofence transition dropped: no provider component.");
            return;
        }
        component.handleGeofenceTransition(intent, NMSDKModule.getStateManager().getAppConfig().getGeofences(),
                NMSDKModule.getLogger(), NMSDKModule.getLocationManager());
    }
}
