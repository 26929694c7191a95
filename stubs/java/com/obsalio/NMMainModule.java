// Stand-in for the Obsalio SDK's dependency setup (the SDK is not served by any registry): it keeps the
// application context that NMSDKModule builds its parts with.
package com.obsalio;

import android.content.Context;

public final class NMMainModule {
    public static final NMMainModule INSTANCE = new NMMainModule();

    private static Context context;

    private NMMainModule() {
    }

    /** The SDK's parts are made for this application; a new application (a new process) gets new ones. */
    public void initializeDI(Context context) {
        Context app = context.getApplicationContext();
        NMMainModule.context = app != null ? app : context;
    }

    public static boolean hasContext() {
        return context != null;
    }

    static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Obsalio is used before NMActivityLifecycleCallbacks or Obsalio.init gave it a context.");
        }
        return context;
    }
}
