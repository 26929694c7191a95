package com.oblelia.data.model.socialnew.social_coupons.new_feeds_count

/**
 * Only subFilterId may be absent; filterId and last are always required.
 */
data class SocialCouponsNewFeedsCountModel(
    val filterId: String,
    val subFilterId: String?,
    val last: Int,
    /** The answer's count of feeds newer than [last] (the new-feeds bubble). */
    val newFeeds: Int? = null,
)
