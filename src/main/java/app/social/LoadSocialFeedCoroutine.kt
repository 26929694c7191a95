package app.social

import kotlinx.coroutines.withContext

internal suspend fun SocialFeedViewModel.loadSocialFeed(playerId: String, callback: (String?) -> Unit) {
    val feedId = getFeedId()
    val result = feedRepository.fetchFeed(feedId, playerId)
    // Result handling and the callback run on defaultDispatcher, not the caller's context.
    withContext(defaultDispatcher) {
        handleResult(result, callback)
    }
}
