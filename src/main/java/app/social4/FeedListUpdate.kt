/*
 * Follows the same replace steps as FeedListReplace but takes an ArrayList and returns nothing: it
 * clears on empty input, fills an empty adapter with a full redraw, and otherwise diffs on the IO
 * dispatcher.
 */
package app.social4

import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedListUpdate(
    private val items: ArrayList<Any>,
    private val feeds: FeedListAdapter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val items = this.items
        val feeds = this.feeds
        if (items.isEmpty()) {
            feeds.socialFeeds.clear()
            feeds.notifyDataSetChanged()
        } else if (feeds.socialFeeds.isEmpty()) {
            feeds.socialFeeds.addAll(items)
            feeds.notifyDataSetChanged()
        } else {
            val diffResult: DiffUtil.DiffResult =
                withContext(Dispatchers.IO, ArrayBestsCoroutine(items, feeds))
            // The swap waits for the diff result, so the dispatched updates match the new
            // contents.
            feeds.socialFeeds.clear()
            feeds.socialFeeds.addAll(items)
            diffResult.dispatchUpdatesTo(feeds)
        }
    }
}
