/*
 * Suspending extension that passes a favourite league unchanged to the fetcher API's add call.
 */
package app.remote

import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteLeagueModel

suspend fun KeyedDataFetcher.addLeague(league: FavouriteLeagueModel) =
    api.addFavoriteLeague(league)
