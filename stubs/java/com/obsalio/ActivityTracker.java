// Stand-in for the Obsalio SDK's activity counters (the SDK is not served by any registry), used by
// NMActivityLifecycleCallbacks to tell app opens, foreground and background apart.
package com.obsalio;

import android.app.Activity;
import android.util.SparseArray;
import android.view.Window;

public final class ActivityTracker {
    private int startedCount;
    private int visibleCount;
    private boolean changingConfigurations;
    private String currentPageName;
    private final SparseArray<Window.Callback> windowCallbacks = new SparseArray<>();

    public static void updateIsForeground(boolean foreground) {
        NMSDKModule.getStateManager().setAppActive(foreground);
    }

    public int getStartedCount() { return startedCount; }
    public void incrementStartedCount() { startedCount++; }
    public void decrementStartedCount() { if (startedCount > 0) startedCount--; }

    public int getVisibleCount() { return visibleCount; }
    public void incrementVisibleCount() { visibleCount++; }
    public void decrementVisibleCount() { if (visibleCount > 0) visibleCount--; }

    public boolean getChangingConfigurations() { return changingConfigurations; }
    public void setChangingConfigurations(boolean changing) { changingConfigurations = changing; }

    public String getCurrentPageName() { return currentPageName; }
    public void setCurrentPageName(String pageName) { currentPageName = pageName; }

    public SparseArray<Window.Callback> getWindowCallbacks() { return windowCallbacks; }

    public void removeActivity(Activity activity) {
        if (NMSDKModule.getStateManager().getCurrentActivity() == activity) {
            NMSDKModule.getStateManager().setCurrentActivity(null);
        }
    }
}
