package app.remote

import com.oblelia.oblelia_mobile_android.vo.favorite.FavouriteLeagueModel

private suspend fun FavouriteLeagueAddContinuation(repository: KeyedDataFetcher, model: FavouriteLeagueModel): Response<*> {
    return repository.api.removeFavoriteLeague(model)
}
