/*
 * Feed row that wraps an Event. The view name passed in chooses the type code, which lets
 * subclasses reuse this class for different row layouts.
 */
package com.oblelia.oblelia_mobile_android.social.models.feed_items;

import com.oblelia.oblelia_mobile_android.helpers.models.Event;
import com.oblelia.oblelia_mobile_android.social.models.FeedItem;

public class FeedEvent extends FeedItem {
    private final Event event;

    public FeedEvent(String id, String viewName, Event event) {
        super(id, viewName);
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
