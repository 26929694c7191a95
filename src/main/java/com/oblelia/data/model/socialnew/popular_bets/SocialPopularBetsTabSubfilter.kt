/*
 * Describes one sub-filter by name, market id and optional special odds value.
 */
package com.oblelia.data.model.socialnew.popular_bets

data class SocialPopularBetsTabSubfilter(
    val name: String,
    val sgMarketId: String,
    val specialOddsValue: String?
)
