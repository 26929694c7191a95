// Stand-in for the Obsalio SDK's push payload (the SDK is not served by any registry): the JSON that a push
// carries under the "_nm" data key, read by ObsalioPushObjectParser.
package com.obsalio;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ObsalioPushObject {
    @SerializedName("pid")
    private String pushId;
    @SerializedName("piid")
    private String pushInstanceId;
    @SerializedName("pt")
    private int pushType;
    @SerializedName("act")
    private JsonObject pushAction;
    @SerializedName("so")
    private boolean showOnce;
    @SerializedName("dr")
    private boolean deliveryRequested;
    @SerializedName("pet")
    private long popupExpirationTime;
    @SerializedName("iam")
    private JsonObject inAppMessageAction;
    @SerializedName("acv")
    private int appConfigVersion;
    @SerializedName("ias")
    private List<ObsalioInteractiveAction> interactiveActions;
    @SerializedName("ps")
    private ObsalioPushStyle pushStyle;
    @SerializedName("cj")
    private String customJson;
    @SerializedName("aid")
    private String actionId;

    public String getPushId() { return pushId; }
    public String getPushInstanceId() { return pushInstanceId; }
    public int getPushType() { return pushType; }

    public JsonObject getPushAction() {
        if (pushAction == null) pushAction = new JsonObject();
        return pushAction;
    }

    public boolean isShowOnce() { return showOnce; }
    public boolean isDeliveryRequested() { return deliveryRequested; }
    public long getPopupExpirationTime() { return popupExpirationTime; }
    public JsonObject getInAppMessageAction() { return inAppMessageAction; }
    public int getAppConfigVersion() { return appConfigVersion; }
    public List<ObsalioInteractiveAction> getInteractiveActions() { return interactiveActions; }
    public ObsalioPushStyle getPushStyle() { return pushStyle; }
    public String getCustomJson() { return customJson; }
    public void setCustomJson(String customJson) { this.customJson = customJson; }
    public String getActionId() { return actionId; }
    public void setActionId(String actionId) { this.actionId = actionId; }
}
