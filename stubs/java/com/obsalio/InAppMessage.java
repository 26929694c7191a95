// Stand-in for the Obsalio SDK's in-app message (the SDK is not served by any registry).
package com.obsalio;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class InAppMessage {
    private final JsonObject content;
    private final String pushId;
    private final String pushInstanceId;
    private final JsonObject action;
    private final long expirationTime;

    public InAppMessage(JsonObject content, String pushId, String pushInstanceId, JsonObject action, long expirationTime) {
        this.content = content;
        this.pushId = pushId;
        this.pushInstanceId = pushInstanceId;
        this.action = action;
        this.expirationTime = expirationTime;
    }

    /** The message text, under "txt" in the push's in-app content. */
    public String getText() {
        JsonElement text = content == null ? null : content.get("txt");
        return text == null || !text.isJsonPrimitive() ? "" : text.getAsString();
    }

    public String getPushId() { return pushId; }
    public String getPushInstanceId() { return pushInstanceId; }
    public JsonObject getAction() { return action; }
    public long getExpirationTime() { return expirationTime; }
}
