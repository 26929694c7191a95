/*
 * Declares one suspending lookup that takes a SocialCouponsNewFeedsCountModel and resumes its
 * continuation with a Flow, matching SocialCouponDataSource's signature.
 */
package com.oblelia.data.network.social.coupon;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountModel;

public interface SocialCouponRepository {

    Object getSocialNewFeedsCountByLast(SocialCouponsNewFeedsCountModel socialCouponsNewFeedsCountModel, Continuation<? super Flow> continuation);

}
