/*
 * Holds a player key with league ids in an ArrayList, so order and duplicates are kept.
 */
package com.oblelia.data.model.favorite

import java.util.ArrayList

data class FavoriteLeaguesListResponse(
    val leagueIdList: ArrayList<String>,
    val playerKey: String,
)
