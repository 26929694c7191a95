// Stand-in for the Obsalio SDK's push callbacks that an app may set (the SDK is not served by any registry).
package com.obsalio;

import android.content.Context;
import android.os.Bundle;

public interface NMPushActionCallbacks {
    void onPushOpen(Context context, Bundle bundle, ObsalioPushObject pushObject);
    void onPushButtonClicked(Context context, Bundle bundle, ObsalioPushObject pushObject);
    void onCarouselObjectSelected(Context context, Bundle bundle, ObsalioPushObject pushObject, int index, NMCarouselObject carouselObject);
    void onPushRegister(Context context, String senderId, String token);
}
