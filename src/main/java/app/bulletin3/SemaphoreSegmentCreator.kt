/*
 * Builds a FetchEventsRemoteContinuation from the given id and previous link, with zero as its
 * third argument.
 */
package app.bulletin3

object SemaphoreSegmentCreator : Function2<Long, FetchEventsRemoteContinuation?, FetchEventsRemoteContinuation> {
    override fun invoke(id: Long, previous: FetchEventsRemoteContinuation?): FetchEventsRemoteContinuation
            = FetchEventsRemoteContinuation(id, previous, 0)
}
