// Stand-in for the Obsalio SDK's log event (the SDK is not served by any registry).
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ObsalioLogEvent extends ObsalioEvent {
    @SerializedName("ea")
    @Expose
    private final String tag;
    @SerializedName("eb")
    @Expose
    private final String message;

    public ObsalioLogEvent(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public String eventCode() { return "n:log"; }
}
