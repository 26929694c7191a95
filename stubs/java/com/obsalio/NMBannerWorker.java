// Stand-in for the Obsalio SDK's banner push worker (the SDK is not served by any registry). The SDK fetches
// the banner's content from its server; the stand-in keeps the last banner push for the app to read.
package com.obsalio;

import android.content.Context;
import android.os.Bundle;

public final class NMBannerWorker {
    private NMBannerWorker() {
    }

    public static void createAndStart(Context context, String pushObjectJson, Bundle pushData) {
        NMSDKModule.getStorage().put("banner", pushObjectJson);
        NMSDKModule.getLogger().d("Banner push stored.");
    }
}
