package com.oblelia.oblelia_mobile_android.base;

import android.net.Uri;

/**
 * Mutable holder. uri stays null until it is assigned.
 */
public final class UriHolder {
    public Uri uri;
}
