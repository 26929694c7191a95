/*
 * Replaces a feed adapter's rows with a new list when invoked as a suspend function, and returns
 * the adapter's own list. Empty input clears the adapter, and an empty adapter is filled at once.
 * Otherwise a diff is worked out on the IO dispatcher first.
 */
package app.social4

import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedListReplace(
    items: MutableList<Any?>,
    feeds: FeedListAdapter,
) : suspend (CoroutineScope) -> List<Any?> {
    private val items: MutableList<Any?> = items
    private val feeds: FeedListAdapter = feeds

    override suspend fun invoke(scope: CoroutineScope): List<Any?> {
        val items = this.items
        val feeds = this.feeds
        if (items.isEmpty()) {
            feeds.socialFeeds.clear()
            feeds.notifyDataSetChanged()
            return feeds.socialFeeds
        }
        if (feeds.socialFeeds.isEmpty()) {
            feeds.socialFeeds.addAll(items)
            feeds.notifyDataSetChanged()
            return feeds.socialFeeds
        }
        val diffResult: DiffUtil.DiffResult =
            withContext(Dispatchers.IO) { ListBestsCoroutine(null, items, feeds).invokeSuspend(Unit) as DiffUtil.DiffResult }
        // The list is swapped only after the diff returns, back on the caller's context, and then
        // the updates are dispatched to match.
        feeds.socialFeeds.clear()
        feeds.socialFeeds.addAll(items)
        diffResult.dispatchUpdatesTo(feeds)
        return feeds.socialFeeds
    }
}
