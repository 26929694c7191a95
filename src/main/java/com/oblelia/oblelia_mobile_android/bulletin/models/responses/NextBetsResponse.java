/*
 * Carries a count and a Details object holding a description, an event name and an event list, all
 * filled by deserialization and only read through getters. details stays null when the response
 * has none, and count defaults to zero.
 */
package com.oblelia.oblelia_mobile_android.bulletin.models.responses;

import com.oblelia.oblelia_mobile_android.bulletin.models.EventList;
import com.oblelia.oblelia_mobile_android.helpers.models.responses.DefaultResponse;

public class NextBetsResponse extends DefaultResponse {
    private int count = 0;

    private Details details;

    public int getCount() {
        return count;
    }

    public Details getDetails() {
        return details;
    }

    public class Details {
        String description;
        String eventName;
        EventList events;

        public EventList getEvents() {
            return events;
        }

        public String getDescription() {
            return description;
        }

        public String getEventName() {
            return eventName;
        }
    }
}
