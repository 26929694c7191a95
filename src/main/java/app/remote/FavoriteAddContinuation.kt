package app.remote

import com.oblelia.data.model.BaseResponse

import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel

private suspend fun FavoriteAddContinuation(repository: KeyedDataFetcher, model: FavoriteModel): BaseResponse<*> {
    return repository.api.addFavorite(model)
}
