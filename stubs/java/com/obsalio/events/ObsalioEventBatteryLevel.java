// Stand-in for the Obsalio SDK's battery level event (the SDK is not served by any registry).
package com.obsalio.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

public final class ObsalioEventBatteryLevel extends ObsalioEvent {
    @SerializedName("ea")
    @Expose
    private final int level;

    public ObsalioEventBatteryLevel(int level) { this.level = level; }

    public int getLevel() { return level; }

    @Override
    public String eventCode() { return "n:bl"; }
}
