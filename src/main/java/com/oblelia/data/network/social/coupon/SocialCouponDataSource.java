package com.oblelia.data.network.social.coupon;

import continuation.Continuation2;

import flow.Flow2;

import com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountModel;

public interface SocialCouponDataSource {

    /**
     * The continuation takes any supertype of Flow2, so a Flow2 result always fits it.
     */
    Object getSocialNewFeedsCountByLast(SocialCouponsNewFeedsCountModel socialCouponsNewFeedsCountModel, Continuation2<? super Flow2> continuation);

}
