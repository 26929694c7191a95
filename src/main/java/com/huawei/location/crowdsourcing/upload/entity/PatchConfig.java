/*
 * Holds patch upload limits (version, size in bytes and count) as read-only values with a shared
 * default instance; Gson maps the patchVer, patchSize and patchNum keys onto the fields, and the
 * no-argument constructor supplies the values kept for any key absent from the JSON.
 */
package com.huawei.location.crowdsourcing.upload.entity;

import com.google.gson.annotations.SerializedName;

public class PatchConfig {
    public static final PatchConfig INSTANCE = new PatchConfig();
    @SerializedName("patchVer")
    private final String patchVersion;
    @SerializedName("patchSize")
    private final long patchSize;
    @SerializedName("patchNum")
    private final int patchCount;

    public PatchConfig() {
        // Version "0" and a count of 10 are the fallbacks that stay in place when parsed JSON
        // omits those keys.
        patchVersion = "0";
        // 32 MiB
        patchSize = 33554432L;
        patchCount = 10;
    }

    public final String getPatchVersion() {
        return patchVersion;
    }

    public final long getPatchSize() {
        return patchSize;
    }

    public final int getPatchCount() {
        return patchCount;
    }
}
