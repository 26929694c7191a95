/*
 * Serializable betting market of a coupon event, carrying its identifiers, live flag and list of
 * odds.
 */
package com.oblelia.data.model.socialFeed

import java.io.Serializable

data class SocialFeedCouponEventMarket(
    val isLive: Boolean,
    val marketId: Int,
    val marketSubType: Int,
    val marketType: Int,
    val mbc: Int,
    val name: String,
    val sgMarketId: Int,
    val odds: List<SocialFeedCouponEventMarketOdd>
): Serializable
