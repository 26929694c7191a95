/*
 * Fetches favorites for a key and wraps them as Success or TapiError. The localSource field is
 * exposed but not used in this class.
 */
package app.remote

import api.FavoriteApi
import app.fetch2.ConnectionHolder
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError

class KeyedDataFetcher(
    val api: FavoriteApi,
    @JvmField val localSource: ConnectionHolder,
    private val errorParser: ErrorMessageResolver
) {

    suspend fun fetchByKey(key: String): Any {
        return try {
            val apiResponse = api.getFavorites(key)
            // A reply the server marks unsuccessful is thrown with its own message, so it takes
            // the same TapiError path as a network failure.
            if (!apiResponse.isSuccess())
                throw Exception(apiResponse.message)
            Success(apiResponse.data)
        } catch (e: Exception) {
            TapiError(Exception(errorParser.resolveErrorMessageAsync(e)))
        }
    }
}
