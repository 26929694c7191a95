package app.remote

import kotlin.coroutines.Continuation

/** The most-played events request of the event API, run when the feed is collected. */
class ServiceRepositoryWithoutDb(
    private val repository: EventRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>? = null,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.eventApi.getMostPlayedEventList()
}
