/*
 * Fetches the event list for the stored position from the pair's source.
 */
package app.remote

class ItemFetchCall(private val owner: ApiSourcePair, private val position: Int) {
    suspend fun fetch() = owner.source.getEventListById(position)
}
