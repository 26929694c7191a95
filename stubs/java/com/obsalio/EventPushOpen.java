// Stand-in for the Obsalio SDK's push opened event (the SDK is not served by any registry).
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class EventPushOpen extends ObsalioEvent {
    @SerializedName("pi")
    @Expose
    private final String pushId;
    @SerializedName("pii")
    @Expose
    private final String pushInstanceId;
    @SerializedName("ai")
    @Expose
    private final String actionId;

    public EventPushOpen(String pushId, String pushInstanceId) {
        this(pushId, pushInstanceId, null);
    }

    public EventPushOpen(String pushId, String pushInstanceId, String actionId) {
        this.pushId = pushId;
        this.pushInstanceId = pushInstanceId;
        this.actionId = actionId;
    }

    public String getPushId() { return pushId; }

    @Override
    public String eventCode() { return "n:po"; }
}
