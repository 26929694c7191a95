/*
 * Object exposed to a WebView's JavaScript that opens an event detail screen. It adds a fragment
 * built for the clicked id through the FragmentNavigator, skipping clicks that come too quickly.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2;

import android.webkit.JavascriptInterface;

import tabs.navigation.FragmentNavigator;
import tabs.navigation.FragmentTransactionType;

public final class JsClickBridge {
    public final FragmentNavigator listener;
    public long lastClickTime;

    public JsClickBridge(FragmentNavigator eventDetailFragment) {
        listener = eventDetailFragment;
    }

    @JavascriptInterface
    public final void onClicked(int nativeInt) {
        long timeInMillis = System.currentTimeMillis();
        // Clicks less than a second after the previous one are ignored
        if (timeInMillis - lastClickTime >= 1000) {
            if (listener != null) {
                listener.navigate(com.google.firestore.admin.v1.EventDetailFragmentBuilder.createEventDetailFragment(nativeInt, 14, null, null), FragmentTransactionType.Add);
            }
        }
        // The time is stored even for ignored clicks, so a steady stream of clicks under a second
        // apart keeps being ignored.
        lastClickTime = timeInMillis;
    }
}
