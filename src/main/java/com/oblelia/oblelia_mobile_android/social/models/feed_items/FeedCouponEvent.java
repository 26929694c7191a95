/*
 * Event feed row with view name "EVENT_COUPON", which resolves to type code 6.
 */
package com.oblelia.oblelia_mobile_android.social.models.feed_items;

import com.oblelia.oblelia_mobile_android.helpers.models.Event;

public class FeedCouponEvent extends FeedEvent {
    public FeedCouponEvent(String id, Event event) {
        super(id, "EVENT_COUPON", event);
    }
}
