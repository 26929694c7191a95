package com.oblelia.data.network.social.coupon;

import continuation.Continuation2;

import flow.Flow2;

import com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountModel;

public interface SocialCouponRepository {

    /**
     * Same signature as the data source method, so a call can be handed straight down.
     */
    Object getSocialNewFeedsCountByLast(SocialCouponsNewFeedsCountModel socialCouponsNewFeedsCountModel, Continuation2<? super Flow2> continuation);

}
