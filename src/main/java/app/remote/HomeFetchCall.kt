/*
 * Fetches the infobox list through the finance repository's api on each call.
 */
package app.remote

class HomeFetchCall(private val owner: FinanceRepository) {
    suspend fun fetch() = owner.api.getInfoboxList()
}
