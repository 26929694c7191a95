/*
 * Builds the form fields for an odds request on one event, with an optional game id; the
 * one-argument constructor passes an empty game id.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models.requests;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractRequest;

import java.util.HashMap;
import java.util.Map;

public class RatiosRequest extends AbstractRequest {
    public RatiosRequest(String eventId) {
        this(eventId, "");
    }

    public RatiosRequest(String eventId, String gameId) {
        this.eventId = eventId;
        this.gameId = gameId;
    }

    private final String eventId;

    private String gameId = "";

    @Override
    public Map<String, String> getFieldMap() {
        Map<String, String> fieldMap = new HashMap<>();
        if (eventId != null) {
            fieldMap.put("eventId", eventId.trim());
        }
        // gameId is sent only when non-empty, so new RatiosRequest(id) yields just eventId;
        // eventId is left out only when null.
        if (gameId != null && !gameId.isEmpty()) {
            fieldMap.put("gameId", gameId.trim());
        }
        return fieldMap;
    }
}
