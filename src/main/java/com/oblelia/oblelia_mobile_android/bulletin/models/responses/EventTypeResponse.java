/*
 * Holds the event types returned by the server. getEvent indexes the list directly, so the
 * position must be in range and data non-null.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models.responses;

import com.oblelia.oblelia_mobile_android.helpers.abstracts.models.AbstractResponse;
import com.oblelia.oblelia_mobile_android.helpers.models.EventType;

import java.util.ArrayList;

public class EventTypeResponse extends AbstractResponse {

    ArrayList<EventType> data;

    public ArrayList<EventType> getData() {
        return data;
    }

    public EventType getEvent(int position) {
        return data.get(position);
    }
}
