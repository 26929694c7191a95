/*
 * Fetches the favorites for one key through the repository api and returns the response.
 */
package app.remote

import com.oblelia.data.model.BaseResponse

private suspend fun StringLoadContinuation(repository: KeyedDataFetcher, key: String): BaseResponse<*> {
    return repository.api.getFavorites(key)
}
