/*
 * Wraps an event-detail request in a no-argument suspend function object that can be passed around
 * as a call.
 */
package app.remote

suspend fun ServiceBundle.sendCount(eventId : Int) = apiService.getEventDetail(eventId)

/** The event detail call of ServiceBundle.getEvent. */
class FetchCountCall(private val bundle: ServiceBundle, private val eventId: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = bundle.sendCount(eventId)
}
