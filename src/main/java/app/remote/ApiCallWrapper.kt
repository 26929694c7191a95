/*
 * Wraps three popular-events API calls so none of them throws an ordinary failure. Each method
 * calls one endpoint and returns either Success with the raw response or TapiError with an
 * exception whose message comes from the error resolver. Callers get Any back and must check which
 * of the two it is.
 */
package app.remote

import api.PopularEventsApi
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError
import kotlin.coroutines.cancellation.CancellationException

class ApiCallWrapper constructor(
    private val api: PopularEventsApi,
    private val errorParser: ErrorMessageResolver
) {

    suspend fun fetchDefault(): Any {
        return try {
            val response = api.getCoupons()
            Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            TapiError(Exception(errorParser.resolveErrorMessageAsync(e)))
        }
    }

    suspend fun fetchAlternate(): Any {
        return try {
            val response = api.getFilters()
            Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            TapiError(Exception(errorParser.resolveErrorMessageAsync(e)))
        }
    }

    suspend fun fetchPaged(page: Int, size: Int): Any {
        return try {
            val response = api.getEvents(page, size)
            Success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            TapiError(Exception(errorParser.resolveErrorMessageAsync(e)))
        }
    }
}
