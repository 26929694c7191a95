// Stand-in for the Capptain SDK's helpers (not served by any registry).
package com.ubikod.capptain.android.sdk;

public final class CapptainAgentUtils {
    private CapptainAgentUtils() {
    }

    /** The activity's simple class name without a trailing "Activity". */
    public static String buildCapptainActivityName(Class<?> activityClass) {
        String name = activityClass.getSimpleName();
        return name.endsWith("Activity") && name.length() > 8 ? name.substring(0, name.length() - 8) : name;
    }
}
