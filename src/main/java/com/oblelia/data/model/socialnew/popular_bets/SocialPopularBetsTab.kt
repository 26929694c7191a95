/*
 * Describes one popular-bets tab by id and name, with optional sub-filters.
 */
package com.oblelia.data.model.socialnew.popular_bets

data class SocialPopularBetsTab(
    val id: Int,
    val name: String,
    val subFilters: List<SocialPopularBetsTabSubfilter>?
)
