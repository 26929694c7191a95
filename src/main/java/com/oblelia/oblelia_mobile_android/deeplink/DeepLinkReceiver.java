/*
 * Broadcast receiver that reads the url extra from an incoming intent and logs it at info level;
 * it takes no other action.
 */
package com.oblelia.oblelia_mobile_android.deeplink;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class DeepLinkReceiver extends BroadcastReceiver {
    private static final String TAG = "DeepLinkReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String deepLinkUri = intent.getStringExtra("url");

        Log.i(TAG, "Success deep linking: " + deepLinkUri);
    }
}
