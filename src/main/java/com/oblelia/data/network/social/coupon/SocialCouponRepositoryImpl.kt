/*
 * Forwards the new-feeds-count request to the data source and returns its flow untouched. The
 * caller sees the same loading and result states the data source emits.
 */
package com.oblelia.data.network.social.coupon

import com.oblelia.data.model.socialnew.social_coupons.new_feeds_count.SocialCouponsNewFeedsCountModel
import com.oblelia.data.util.Resource
import kotlinx.coroutines.flow.Flow

class SocialCouponRepositoryImpl(
    private val dataSource: SocialCouponDataSource
) : SocialCouponRepository {

    override suspend fun getSocialNewFeedsCountByLast(model: SocialCouponsNewFeedsCountModel): Flow<Resource<*>> =
        dataSource.getSocialNewFeedsCountByLast(model) as Flow<Resource<*>>

}
