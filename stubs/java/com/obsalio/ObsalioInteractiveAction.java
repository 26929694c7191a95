// Stand-in for the Obsalio SDK's push action button (the SDK is not served by any registry).
package com.obsalio;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public final class ObsalioInteractiveAction {
    @SerializedName("id")
    private String id;
    @SerializedName("t")
    private String actionTitle;
    @SerializedName("act")
    private JsonObject action;
    @SerializedName("cj")
    private String customJson;

    public String getId() { return id; }
    public String getActionTitle() { return actionTitle; }
    public JsonObject getAction() { return action; }
    public String getCustomJson() { return customJson; }
}
