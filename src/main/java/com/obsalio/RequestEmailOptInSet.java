/*
 * Request that sends the email opt-in flag as "allowed" to /user/setEmailSubscribeSdk; its reply
 * is parsed as ResponseCategoryOptInList.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RequestEmailOptInSet extends RequestBase {

    @SerializedName("allowed")
    @Expose
    private boolean allowed;

    public RequestEmailOptInSet(boolean allowed) {
        super(3);
        this.allowed = allowed;
    }

    public final boolean getAllowed() {
        return allowed;
    }

    @Override
    public Class<? extends ResponseBase> getResponseClass() {
        return ResponseCategoryOptInList.class;
    }

    /**
     * The value is read only when the request is serialized, so changes made before sending are
     * what get sent.
     */
    public final void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    public String path() {
        return "/user/setEmailSubscribeSdk";
    }
}
