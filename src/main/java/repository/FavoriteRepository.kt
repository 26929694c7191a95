/*
 * Fetches the player's favourite leagues and wraps the outcome in a Resource, turning any
 * exception into an error.
 */
package repository

import api.FavoriteApi
import app.prefs.SharedPrefs
import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteLeaguesListResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

/** The player's favourite leagues (v1/player/favorite-league/list). */
class FavoriteRepository(val favoriteApi: FavoriteApi, val sharedPrefs: SharedPrefs) {

    suspend fun getFavouriteMatchList(): Resource<FavoriteLeaguesListResponse>? =
        try {
            // A missing player key is sent as an empty string.
            Resource.success(favoriteApi.getFavoriteLeagues(sharedPrefs.getPlayerKey().orEmpty()).data)
        } catch (e: Exception) {
            Resource.error(e.message)
        }
}
