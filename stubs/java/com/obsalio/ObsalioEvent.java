// Stand-in for the Obsalio SDK's event base (the SDK is not served by any registry): an event is its code plus
// its own serialized fields, queued by RequestSender.
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class ObsalioEvent {
    @SerializedName("n")
    @Expose
    private final long createdAt = System.currentTimeMillis();

    public abstract String eventCode();

    public long getCreatedAt() { return createdAt; }
}
