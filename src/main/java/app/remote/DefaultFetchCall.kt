/*
 * Fetches odd-group filters from the pair's source each time fetch is called.
 */
package app.remote

class DefaultFetchCall(private val owner: ApiSourcePair) {
    suspend fun fetch() = owner.source.getOddGroupFilters()
}
