// Stand-in for the Obsalio SDK's popup callback (the SDK is not served by any registry): the popup and the
// context it was received in, queued together in StateManager. The SDK shows popups in its web view screen,
// whose content comes from the vendor's server.
package com.obsalio;

import android.content.Context;

public final class PopupCallback {
    private final Context context;
    private final Popup popup;

    public PopupCallback(Context context, Popup popup) {
        this.context = context;
        this.popup = popup;
    }

    public Context getContext() { return context; }
    public Popup getPopup() { return popup; }
}
