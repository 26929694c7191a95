// Stand-in for the Capptain SDK's agent (not served by any registry): keeps the current activity
// name and the events sent to it in memory instead of reporting them to the Capptain service.
package com.ubikod.capptain.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

public class CapptainAgent {
    private static CapptainAgent instance;
    private final List<Pair<String, Bundle>> events = new ArrayList<>();
    private String currentActivity;

    public static synchronized CapptainAgent getInstance(Context context) {
        if (instance == null) instance = new CapptainAgent();
        return instance;
    }

    public void startActivity(Activity activity, String activityName, Bundle extras) {
        currentActivity = activityName;
    }

    public void endActivity() {
        currentActivity = null;
    }

    public void sendEvent(String name, Bundle extras) {
        events.add(new Pair<>(name, extras));
    }
}
