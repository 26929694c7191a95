/*
 * Resolves a feed id on commentViewModel's dispatcher. With no id, the feed is removed from the
 * adapter locally; otherwise the feed for that id is loaded.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import com.oblelia.data.model.socialFeed.SocialFeed
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.social.fetchFeedId

suspend fun BaseSocialFeedFragment<*>.removeFeedCoroutine(
    feed: SocialFeed,
) = coroutineScope {

    val feedId = withContext(commentViewModel.dispatcher) {
        commentViewModel.fetchFeedId(feed)
    }

    if (feedId == null) {
        val index = feedAdapter.adapterPositionOf(feed)

        // adapterPositionOf gives -1 when the feed is not listed, and then nothing changes.
        if (index != -1) {
            feedAdapter.feeds.removeAt(index)
            // Runs before notifyItemRemoved and reports an error state once the last feed is gone.
            onFeedRefreshed(feed = feed, hasError = feedAdapter.feeds.isEmpty())
            feedAdapter.notifyItemRemoved(index)
        }
    } else {
        loadDataSuspend(feedId)
    }
}
