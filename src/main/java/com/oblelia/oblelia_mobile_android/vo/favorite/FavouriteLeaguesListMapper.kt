/*
 * Converts the list-based league class into the set-based league model.
 */
package com.oblelia.oblelia_mobile_android.vo.favorite

object FavouriteLeaguesListMapper {
    fun mapFrom(type: FavoriteLeaguesListResponse): FavouriteLeaguesList {
        // Duplicate ids collapse into one, and toMutableSet keeps their first-seen order.
        return FavouriteLeaguesList(
            leagueIdList = type.leagueIdList.toMutableSet(),
            type.playerKey
        )
    }
}
