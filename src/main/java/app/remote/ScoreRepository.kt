/*
 * Turns the live-score requests into ApiCaller flows. Each one pairs a mapping of the BaseResponse
 * with a request block and the ConnectionHolder's error parser and connection manager.
 */
package app.remote

import api.LiveScoreApi
import app.fetch2.ApiCaller
import app.fetch2.ConnectionHolder
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.vo.live_score.LiveResult
import com.oblelia.oblelia_mobile_android.vo.live_score.LiveResultResponse
import com.oblelia.oblelia_mobile_android.vo.live_score.toLiveResult
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Live scores: the result list of one day and branch, and the filters that choose them.
 */
class ScoreRepository(
    val liveScoreApi: LiveScoreApi,
    val connectionHolder: ConnectionHolder
) {
    /**
     * The unchecked casts take the data as a list of LiveResultResponse and map each item with
     * toLiveResult. fetchScoreByKey takes the date before branchId.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchScheduleEvents(branchId: Int, date: String): Flow<Resource<List<LiveResult>>> =
        ApiCaller({ response -> ((response as BaseResponse<*>).data as List<LiveResultResponse>).map { it.toLiveResult() } },
            { fetchScoreByKey(date, branchId) }, connectionHolder.errorParser, connectionHolder.connectionManager
        ).service as Flow<Resource<List<LiveResult>>>

    /**
     * The whole filter response goes to mapFilterResponse, so the flow's value type stays Any?.
     */
    fun fetchFilterList(): Flow<Resource<Any?>> =
        ApiCaller({ response -> mapFilterResponse(response as BaseResponse<*>) }, { fetchFilters() },
            connectionHolder.errorParser, connectionHolder.connectionManager).service
}
