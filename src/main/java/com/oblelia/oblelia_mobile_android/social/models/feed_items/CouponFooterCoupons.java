/*
 * Coupon footer whose name "COUPON_FOOTER_COUPONS" maps to type code 12 in FeedItem's type lookup.
 */
package com.oblelia.oblelia_mobile_android.social.models.feed_items;

import com.oblelia.oblelia_mobile_android.helpers.models.Coupon;
import com.oblelia.oblelia_mobile_android.helpers.models.CouponFooter;

public class CouponFooterCoupons extends CouponFooter {
    public CouponFooterCoupons(final String id, final Coupon footer) {
        super(id, footer, "COUPON_FOOTER_COUPONS");
    }
}
