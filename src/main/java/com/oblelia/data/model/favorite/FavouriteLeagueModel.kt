/*
 * Pairs one player key with one league id, typed Int here while the league list types hold String
 * ids.
 */
package com.oblelia.data.model.favorite

data class FavouriteLeagueModel(
    val playerKey: String,
    val leagueId: Int
)
