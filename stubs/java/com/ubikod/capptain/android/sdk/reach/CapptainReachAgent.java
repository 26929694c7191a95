// Stand-in for the Capptain Reach agent (not served by any registry): keeps the registered
// notifiers per category; no campaigns arrive without the Capptain service.
package com.ubikod.capptain.android.sdk.reach;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class CapptainReachAgent {
    private static CapptainReachAgent instance;
    private final Map<String, CapptainNotifier> notifiers = new HashMap<>();

    public static synchronized CapptainReachAgent getInstance(Context context) {
        if (instance == null) instance = new CapptainReachAgent();
        return instance;
    }

    public void registerNotifier(CapptainNotifier notifier, String... categories) {
        for (String category : categories) notifiers.put(category, notifier);
    }
}
