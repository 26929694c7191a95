/*
 * Deserialized description of a tracked action with short JSON keys: "at" holds the action type,
 * "pt" the path and "sc" the short code. Fields are set only by Gson, so each getter returns null
 * for an absent key.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TrackedAction extends BaseModel {

    @SerializedName("at")
    @Expose
    private Integer actionType;

    @SerializedName("pt")
    @Expose
    private String path;

    @SerializedName("sc")
    @Expose
    private String shortCode;

    public final Integer getActionType() {
        return this.actionType;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getShortCode() {
        return this.shortCode;
    }
}
