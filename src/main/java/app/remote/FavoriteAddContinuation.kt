package app.remote

import com.oblelia.data.model.BaseResponse

import com.oblelia.oblelia_mobile_android.vo.favorite.FavoriteModel
import kotlin.coroutines.Continuation

private suspend fun addFavorite(repository: KeyedDataFetcher, model: FavoriteModel): BaseResponse<*> {
    return repository.api.addFavorite(model)
}

/** The call as the ApiCaller callers build it; the last argument (the continuation slot) is not read. */
class FavoriteAddContinuation(private val repository: KeyedDataFetcher, private val model: FavoriteModel, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = addFavorite(repository, model)
}
