package repository

import TextMatcher
import api.EventApi
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The pre-match bulletin of the list pages: the upcoming events (v1/event/upcoming-events) of one
 * event type, the search over them, the event types (categories) and the league groups.
 */
class PreEventListRepository(val eventApi: EventApi) {

    @Volatile
    private var last: BulletinResponse? = null

    private suspend fun upcoming(): BulletinResponse {
        val response = eventApi.getUpcomingEvents(1000).data
        last = response
        return response
    }

    /** Loading, then the bulletin of [eventTypeId] (all types for null or -1), or the error. */
    fun loadBulletin(eventTypeId: Int?): Flow<Resource<BulletinResponse>> = flow {
        emit(Resource.loading(null))
        val result = try {
            val all = upcoming()
            Resource.success(
                if (eventTypeId == null || eventTypeId == -1) all
                else all.copy(events = all.events.filter { it.eventTypeId == eventTypeId })
            )
        } catch (e: Exception) {
            Resource.error<BulletinResponse>(e.message)
        }
        emit(result)
    }

    /** The last loaded bulletin's events whose name contains [query] (Turkish rules). */
    suspend fun searchEvents(query: String): BulletinResponse? {
        val all = last ?: runCatching { upcoming() }.getOrNull() ?: return null
        if (query.isEmpty()) return all
        return all.copy(events = all.events.filter { TextMatcherBridge.matches(it.name, query) })
    }

    /** The active event types. */
    fun loadPreMatchCategoriesFlow(): Flow<Resource<Any?>> = flow {
        emit(Resource.loading(null))
        emit(
            try {
                Resource.success<Any?>(eventApi.getActiveEventTypes().data)
            } catch (e: Exception) {
                Resource.error<Any?>(e.message)
            }
        )
    }

    /** The bulletin with its league groups, for the league filter of [eventTypeId]. */
    fun loadLeagueGroups(eventTypeId: Int?): Flow<Resource<BulletinResponse>> = loadBulletin(eventTypeId)
}

private object TextMatcherBridge {
    fun matches(text: String?, query: String): Boolean = text != null && TextMatcher.matches(text.lowercase(), query.lowercase())
}
