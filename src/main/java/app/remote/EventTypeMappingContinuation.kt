/*
 * Turns the server's event-type payload into an EventTypeResponse. The prematch and live lists are
 * each mapped one-to-one to EventType, with the slug as url. The tournament list shrinks to at
 * most one fixed entry, and the liveStream counts become a single total.
 * EventTypeMappingContinuation exposes the same mapping as a suspending function object over an
 * untyped argument.
 */
package app.remote

import kotlin.coroutines.Continuation

import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.EventTypeResponse
import com.oblelia.oblelia_mobile_android.vo.EventTypeResponseFromApi

/**
 * input.data must be an EventTypeResponseFromApi, or the cast throws.
 */
suspend fun mapEventTypes(input:BaseResponse<*>):EventTypeResponse{
    val res1 = input.data as EventTypeResponseFromApi
    // Every mapped entry gets -1 for icon and sportPriority, so neither value comes from the
    // server.
    val transformed1 = res1.iddaa.prematch.map {
        EventType(
            id = it.id,
            sgId = it.sgId,
            name = it.name,
            icon = -1,
            url = it.slug,
            count = it.count,
            sportPriority = -1,
            isDashboard = it.isDashboard
        )
    }
    val transformed2 = res1.iddaa.live.map {
        EventType(
            id = it.id,
            sgId = it.sgId,
            name = it.name,
            icon = -1,
            url = it.slug,
            count = it.count,
            sportPriority = -1,
            isDashboard = it.isDashboard
        )
    }
    // only the first tournament entry is shown, as a fixed "all competitions" item
    val transformed3 = if (res1.iddaa.tournament.isNotEmpty()) {
        // id and sgId are both the fixed 100007. Only index 0 is read, and an empty list yields
        // null.
        EventType(
            id = 100007,
            sgId = 100007,
            name = res1.iddaa.tournament[0].name,
            icon = R.drawable.ic_v4_all_competitions_new,
            url = "bulten/futbol?filterType=tournament",
            count = res1.iddaa.tournament[0].count,
            sportPriority = -1,
            isDashboard = res1.iddaa.tournament[0].isDashboard
        )
    } else null
    // A total such as 3 + 0 + 5 gives 8, and an empty list gives 0.
    val transformed4 = res1.liveStream.map {
        it.count
    }.sum()

    return EventTypeResponse(transformed1, transformed2, transformed3, transformed4)
}

/** The call as the ApiCaller callers build it; the last argument (the continuation slot) is not read. */
class EventTypeMappingContinuation(arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    /**
     * A null or non-BaseResponse argument fails at the cast.
     */
    override suspend fun invoke(response: Any?): Any? = mapEventTypes(response as BaseResponse<*>)
}
