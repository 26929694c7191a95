// Stand-in for the Capptain SDK's Application base class (not served by any registry): runs the
// app's process-start hook from onCreate.
package com.ubikod.capptain.android.sdk;

import android.app.Application;

public class CapptainApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        onApplicationProcessCreate();
    }

    protected void onApplicationProcessCreate() {
    }
}
