package com.oblelia.data.network.social.coupon;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountModel;

public interface SocialCouponDataSource {

    /**
     * The continuation takes any supertype of Flow, so a Flow result always fits it.
     */
    Object getSocialNewFeedsCountByLast(SocialCouponsNewFeedsCountModel socialCouponsNewFeedsCountModel, Continuation<? super Flow> continuation);

}
