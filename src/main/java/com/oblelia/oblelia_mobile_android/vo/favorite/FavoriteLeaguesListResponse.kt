/*
 * Pairs a player key with a list of league id strings.
 */
package com.oblelia.oblelia_mobile_android.vo.favorite

import java.util.ArrayList

data class FavoriteLeaguesListResponse(
    val leagueIdList: ArrayList<String>,
    val playerKey: String
)
