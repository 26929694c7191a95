/*
 * Event feed row with view name "EVENT_COUPONS", which resolves to type code 11.
 */
package com.oblelia.oblelia_mobile_android.social.models.feed_items;

import com.oblelia.oblelia_mobile_android.helpers.models.Event;

public class FeedCouponsEvent extends FeedEvent {
    public FeedCouponsEvent(String id, Event event) {
        super(id, "EVENT_COUPONS", event);
    }
}
