// Stand-in for Fabric Answers (not served by any registry): the Answers service is not rebuilt,
// logged events are written to the log.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final Answers instance = new Answers();

    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        Log.d("Answers", event.toString());
    }
}
