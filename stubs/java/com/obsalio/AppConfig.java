// Stand-in for the Obsalio SDK's app configuration (the SDK is not served by any registry). The SDK fetches
// it from its server; the stand-in keeps the empty defaults: not a test device, nothing tracked, no geofences.
package com.obsalio;

import java.util.ArrayList;
import java.util.List;

public final class AppConfig {
    private int version;
    private boolean testDevice;
    private boolean screenFlowEnabled;
    private boolean inputActionEnabled;
    private List<TrackedView> trackedViews;
    private List<TrackedAction> trackedActions;
    private final List<ObsalioGeofence> geofences = new ArrayList<>();

    public int getVersion() { return version; }
    public boolean isTestDevice() { return testDevice; }
    public boolean isScreenFlowEnabled() { return screenFlowEnabled; }
    public boolean isInputActionEnabled() { return inputActionEnabled; }
    public List<TrackedView> getTrackedViews() { return trackedViews; }
    public List<TrackedAction> getTrackedActions() { return trackedActions; }
    public List<ObsalioGeofence> getGeofences() { return geofences; }
}
