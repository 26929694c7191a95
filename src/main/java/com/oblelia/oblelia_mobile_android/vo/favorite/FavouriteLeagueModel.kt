/*
 * Pairs a player key with one league id stored as an Int.
 */
package com.oblelia.oblelia_mobile_android.vo.favorite

data class FavouriteLeagueModel (
    val playerKey:String,
    val leagueId:Int
)
