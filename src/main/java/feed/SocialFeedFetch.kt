package feed

import app.remote.FeedRepository

/** One social feed by its id (the feed repository's single-feed call). */
suspend fun FeedRepository.fetchSocialFeed(feedId: String) = loadFeed(feedId)
