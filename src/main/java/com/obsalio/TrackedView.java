/*
 * Deserialized description of a tracked view with path "pt" and short code "sc"; getters return
 * null for absent keys.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TrackedView extends BaseModel {

    @SerializedName("pt")
    @Expose
    private String path;

    @SerializedName("sc")
    @Expose
    private String shortCode;

    public final String getPath() {
        return this.path;
    }

    public final String getShortCode() {
        return this.shortCode;
    }
}
