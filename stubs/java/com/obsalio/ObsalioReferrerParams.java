// Stand-in for the Obsalio SDK's install referrer event (the SDK is not served by any registry).
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ObsalioReferrerParams extends ObsalioEvent {
    @SerializedName("ea")
    @Expose
    private final java.util.HashMap<String,String> params;

    public ObsalioReferrerParams(java.util.HashMap<String,String> params) {
        this.params = params;
    }

    @Override
    public String eventCode() { return "n:ir"; }
}
