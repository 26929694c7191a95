// Stand-in for the Obsalio SDK's popup (the SDK is not served by any registry): a popup push waiting in StateManager.
package com.obsalio;

import com.google.gson.JsonObject;

public final class Popup {
    private final String id;
    private final String instanceId;
    private final JsonObject action;
    private final long expirationTime;
    private final boolean force;

    public Popup(String id, String instanceId, JsonObject action, long expirationTime, boolean force) {
        this.id = id;
        this.instanceId = instanceId;
        this.action = action;
        this.expirationTime = expirationTime;
        this.force = force;
    }

    public String getId() { return id; }
    public String getInstanceId() { return instanceId; }
    public JsonObject getAction() { return action; }
    public long getExpirationTime() { return expirationTime; }
    public boolean isForce() { return force; }
}
