// Stand-in for the Obsalio SDK's carousel item (the SDK is not served by any registry).
package com.obsalio;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public final class NMCarouselObject {
    @SerializedName("id")
    private String id;
    @SerializedName("img")
    private String imagePath;
    @SerializedName("act")
    private JsonObject action;

    public String getId() { return id; }
    public String getImagePath() { return imagePath; }
    public JsonObject getAction() { return action; }
}
