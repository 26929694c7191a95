/*
 * Holds one outcome of a market as a java.io.Serializable value.
 */
package com.oblelia.data.model.socialFeed

import java.io.Serializable

data class SocialFeedCouponEventMarketOdd(
    val id: Int,
    val name: String,
    val outcome: Float,
    val outcomeNo: Int
) : Serializable
