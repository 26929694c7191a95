package app.network

import app.remote.FeedRepository

/** One feed by its id, as the social view model asks for it. */
suspend fun fetch(repository: FeedRepository, feedId: String) = repository.loadFeed(feedId)
