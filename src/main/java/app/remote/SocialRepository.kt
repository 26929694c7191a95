package app.remote

import api.EventApi
import app.fetch2.ConnectionHolder
import com.oblelia.data.model.socialnew.popular_events.PopularEvent
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError

class SocialRepository(
    val api: EventApi,
    @JvmField val dataStore: ConnectionHolder,
    private val errorHandler: ErrorMessageResolver
) {
    /** The connection check and the error parser that this repository's calls go through. */
    val apiCallContext: ConnectionHolder get() = dataStore

    /**
     * Returns Success with the response data, or TapiError whose exception carries only the
     * resolved message. The original exception is not attached as its cause.
     */
    suspend fun fetchPaged(page: Int, limit: Int) =
        try {
            val resp = api.getOddHistory(page, limit)
            Success(resp.data)
        } catch (e: Exception) {
            TapiError(Exception(errorHandler.resolveErrorMessageAsync(e)))
        }

    /**
     * Same error handling as fetchPaged, but the request uses only event.id.
     */
    suspend fun fetchPopularEvent(event: PopularEvent) = try {
        val resp = api.getEventDetailWithMainMarkets(event.id)
        Success(resp.data)
    } catch (e: Exception) {
        TapiError(Exception(errorHandler.resolveErrorMessageAsync(e)))
    }
}
