/*
 * Fetches web content for the stored url through the finance repository's api.
 */
package app.remote

class WebContentFetchCall(private val owner: FinanceRepository, private val url: String) {
    suspend fun fetch() = owner.api.getWebContent(url)
}
