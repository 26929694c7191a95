// Stand-in for the Obsalio SDK's app lifecycle callbacks (the SDK is not served by any registry): the app
// counts as active while one of its screens is visible, and a stored in-app message is shown on the next
// screen when popups are allowed. The SDK's session reporting to its server is not rebuilt.
package com.obsalio;

import android.app.Activity;

public final class ObsalioCallbacks {
    public void onOpen() {
        NMSDKModule.getLogger().d("App opened.");
    }

    public void somethingStarted() {
    }

    public void somethingStopped() {
    }

    public void onForeground() {
        NMSDKModule.getStateManager().setAppActive(true);
    }

    public void onBackground() {
        NMSDKModule.getStateManager().setAppActive(false);
    }

    public void onActivityChanged(Activity activity) {
        StateManager state = NMSDKModule.getStateManager();
        InAppMessage message = state.peekInAppMessage();
        InAppMessageManager manager = NMSDKModule.getInAppMessageManager();
        if (message == null || !state.getAllowUIPresentation() || manager.getViewHolder().getView() != null) return;
        state.removeInAppMessage();
        new InAppMessageView(activity, message, manager.getImageFetcher(), manager.getViewHolder(), activity).inflate();
    }
}
