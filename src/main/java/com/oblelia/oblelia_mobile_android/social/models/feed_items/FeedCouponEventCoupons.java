/*
 * Event feed row with view name "EVENT_COUPONS", code 11, the same code that FeedCouponsEvent
 * uses.
 */
package com.oblelia.oblelia_mobile_android.social.models.feed_items;

import com.oblelia.oblelia_mobile_android.helpers.models.Event;

public class FeedCouponEventCoupons extends FeedEvent {
    public FeedCouponEventCoupons(String id, Event event) {
        super(id, "EVENT_COUPONS", event);
    }
}
