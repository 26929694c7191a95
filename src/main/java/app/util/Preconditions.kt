package app.util

import app.remote.FeedRepository

/** Feed look-ups that the coupon screens make through the feed repository. */
object Preconditions {
    /** The feed with [feedId], as the repository's single-feed call answers it. */
    suspend fun loadFeed(repository: FeedRepository, feedId: String) = repository.loadFeed(feedId)
}
