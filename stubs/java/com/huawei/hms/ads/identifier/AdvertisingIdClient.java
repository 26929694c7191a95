// Stand-in for Huawei Mobile Services' advertising id (HMS is not served by any registry): available with HMS Core; one
// id per install, kept in private preferences, with ad tracking not limited.
package com.huawei.hms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.api.HuaweiApiAvailability;

import java.io.IOException;
import java.util.UUID;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static boolean isAdvertisingIdAvailable(Context context) {
        return HuaweiApiAvailability.isHmsCoreInstalled(context);
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        if (!isAdvertisingIdAvailable(context)) throw new IOException("HMS Core is not installed");
        SharedPreferences prefs = context.getSharedPreferences("hms_ads_id", Context.MODE_PRIVATE);
        String id = prefs.getString("oaid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", id).apply();
        }
        return new Info(id, false);
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() { return id; }
        public boolean isLimitAdTrackingEnabled() { return limitAdTrackingEnabled; }
    }
}
