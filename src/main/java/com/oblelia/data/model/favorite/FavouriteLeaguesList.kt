/*
 * Holds a player key with league ids in a read-only Set, so no id appears twice.
 */
package com.oblelia.data.model.favorite

data class FavouriteLeaguesList(
    val leagueIdList: Set<String>,
    val playerKey: String
)
