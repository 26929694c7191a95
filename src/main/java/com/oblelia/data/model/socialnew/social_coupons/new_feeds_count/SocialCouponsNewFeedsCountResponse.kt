/*
 * Holds avatar strings and a count, the count kept as text.
 */
package com.oblelia.data.model.socialnew.social_coupons.new_feeds_count

data class SocialCouponsNewFeedsCountResponse(
    val avatars: List<String>,
    val count: String
)
