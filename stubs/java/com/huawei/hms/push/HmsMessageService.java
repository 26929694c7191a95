// Stand-in for Huawei Mobile Services' push service base (HMS is not served by any registry): HMS Core delivers messages
// and new tokens to the app's subclass; the base does nothing with them.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
