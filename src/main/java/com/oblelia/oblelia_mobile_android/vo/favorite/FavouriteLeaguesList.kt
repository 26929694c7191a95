/*
 * Holds a player key with a mutable set of league id strings.
 */
package com.oblelia.oblelia_mobile_android.vo.favorite

data class FavouriteLeaguesList(
    val leagueIdList: MutableSet<String>,
    val playerKey: String
)
