/*
 * Remote-config reply that carries the A/B test and option ids together with a map from config key
 * to RemoteConfigEntry.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ResponseRemoteConfig extends ResponseBase {

    /**
     * Boxed Integer rather than int, so both ids stay null when the reply has no test.
     */
    @SerializedName("abTestId")
    @Expose
    private Integer abTestId;

    @SerializedName("abTestOptionId")
    @Expose
    private Integer abTestOptionId;

    public final Integer getAbTestId() {
        return this.abTestId;
    }

    public final Integer getAbTestOptionId() {
        return this.abTestOptionId;
    }

    @SerializedName("data")
    @Expose
    private final HashMap<String, RemoteConfigEntry> data;

    public final HashMap<String, RemoteConfigEntry> getData() {
        return data;
    }

    /**
     * Starting with an empty map lets getData return a non-null map when the reply has no "data"
     * key.
     */
    public ResponseRemoteConfig() {
        data = new HashMap<>();
    }
}
