// Stand-in for the Obsalio SDK's tracked-link event (the SDK is not served by any registry).
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class NMLinkTrackEvent extends ObsalioEvent {
    @SerializedName("ci")
    @Expose
    private String campaignId;
    @SerializedName("cn")
    @Expose
    private String campaignName;
    @SerializedName("src")
    @Expose
    private String source;
    @SerializedName("md")
    @Expose
    private String medium;

    public void setCampaignId(String campaignId) { this.campaignId = campaignId; }
    public void setCampaignName(String campaignName) { this.campaignName = campaignName; }
    public void setSource(String source) { this.source = source; }
    public void setMedium(String medium) { this.medium = medium; }

    @Override
    public String eventCode() { return "n:lt"; }
}
