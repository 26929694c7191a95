package app.remote

import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel

private suspend fun FavoriteAddContinuation(repository: KeyedDataFetcher, model: FavoriteModel): Response<*> {
    return repository.api.addFavorite(model)
}
