package com.oblelia.oblelia_mobile_android.base;

import android.net.Uri;

/**
 * Mutable holder. uri stays null until it is assigned.
 */
public final class UriHolder {
    public Uri uri;

    /** The uri under the name the main screen reads it by: a link opened from a notification while the app was in the background. */
    public Uri getPendingUri() {
        return uri;
    }

    public void setPendingUri(Uri pendingUri) {
        this.uri = pendingUri;
    }
}
