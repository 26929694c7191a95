/*
 * Checks connectivity once, from the constructor, and reports the result to the listener. When
 * online it always calls onLine; when offline it calls offLine only if some activity of the app is
 * visible, and otherwise reports nothing.
 */
package com.oblelia.oblelia_mobile_android.helpers.bases;

import android.support.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.ObleliaApplication;

public class CheckInternetConnection {

    private final BaseActivity activity;
    private final ConnectionListener connectionListener;

    public CheckInternetConnection(BaseActivity activity, @NonNull ConnectionListener connectionListener) {
        this.activity = activity;
        this.connectionListener = connectionListener;

        checkInternet();
    }

    private void checkInternet() {
        if (ObleliaApplication.getInstance().isConnected()) connectionListener.onLine(activity);
        else {
            if (ObleliaApplication.getInstance().isAnyActivityVisible())
                connectionListener.offLine(activity);
        }
    }
}
