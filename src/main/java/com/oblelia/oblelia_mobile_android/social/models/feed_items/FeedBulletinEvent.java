/*
 * Event feed row with view name "EVENT_BULLETIN", which resolves to type code 5.
 */
package com.oblelia.oblelia_mobile_android.social.models.feed_items;

import com.oblelia.oblelia_mobile_android.helpers.models.Event;

public class FeedBulletinEvent extends FeedEvent {
    public FeedBulletinEvent(String id, Event event) {
        super(id, "EVENT_BULLETIN", event);
    }
}
