/*
 * Fetches one player's feed, then passes the result to handleResult on defaultDispatcher, so the
 * callback runs on that dispatcher.
 */
package app.social

import kotlinx.coroutines.withContext

internal suspend fun SocialFeedViewModel.loadSocialFeed(feedId: String, playerId: String, callback: (String?) -> Unit) {
    val result = feedRepository.fetchFeed(feedId, playerId)
    withContext(defaultDispatcher) {
        handleResult(result, callback)
    }
}
