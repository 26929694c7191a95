/*
 * Suspends on the league call of the repository's api with the model and returns its response.
 */
package app.remote

import com.oblelia.data.model.BaseResponse

import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteLeagueModel

private suspend fun FavouriteLeagueAddContinuation(repository: KeyedDataFetcher, model: FavouriteLeagueModel): BaseResponse<*> {
    return repository.api.removeFavoriteLeague(model)
}
