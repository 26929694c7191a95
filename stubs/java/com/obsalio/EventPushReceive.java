// Stand-in for the Obsalio SDK's push received event (the SDK is not served by any registry).
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class EventPushReceive extends ObsalioEvent {
    @SerializedName("pi")
    @Expose
    private final String pushId;

    public EventPushReceive(String pushId) {
        this.pushId = pushId;
    }

    @Override
    public String eventCode() { return "n:pr"; }
}
