// Stand-in for the Obsalio SDK's push dismissed event (the SDK is not served by any registry).
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class EventPushDismiss extends ObsalioEvent {
    @SerializedName("pi")
    @Expose
    private final String pushId;

    public EventPushDismiss(String pushId) {
        this.pushId = pushId;
    }

    @Override
    public String eventCode() { return "n:pd"; }
}
