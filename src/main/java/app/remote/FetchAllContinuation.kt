package app.remote

import kotlin.coroutines.Continuation

/**
 * Nothing is caught, so exceptions from getActiveEventTypes reach the caller.
 */
suspend fun fetchActiveEventTypes(repository:SocialRepository) = repository.api.getActiveEventTypes()

/** The call as the ApiCaller callers build it; the last argument (the continuation slot) is not read. */
class FetchAllContinuation(private val repository: SocialRepository, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchActiveEventTypes(repository)
}
