package app.remote

import api.EventApi
import app.fetch2.ConnectionHolder
import com.oblelia.data.model.social.filter_list.EvleTiaList
import com.oblelia.data.model.social.filter_list.toEvleTiaList
import com.oblelia.data.network.api.FeedApi
import com.oblelia.data.model.socialnew.popular_events.PopularEvent
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError

class SocialRepository(
    val api: EventApi,
    @JvmField val dataStore: ConnectionHolder,
    private val errorHandler: ErrorMessageResolver,
    /** The feed API, for the social tabs' filter lists (the DI graph hands it in). */
    private val feedApi: FeedApi? = null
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

    /** The social tabs (v2/feed/filter-list), each mapped to an EvleTiaList, for the social screen's tab bar. */
    suspend fun fetchSocialCoupons(): List<EvleTiaList> =
        feedApi!!.getSubFiltersForTabs().data.orEmpty().map { it.toEvleTiaList() }
}
