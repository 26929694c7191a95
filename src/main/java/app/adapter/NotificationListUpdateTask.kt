/*
 * Computes a DiffUtil diff from the adapter's current rows to a new list on the caller's context,
 * then swaps the rows and dispatches the diff on the main thread.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.list.ListDiffCallback
import com.oblelia.oblelia_mobile_android.vo.NotificationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun NotificationListUpdateTask(
    adapter: NotificationAdapter,
    newItems: List<NotificationResponse>
) {
    // This runs before the rows are cleared, because the callback receives that same list.
    val diffCallback = ListDiffCallback(adapter.items, newItems, 1)
    val diffResult = DiffUtil.calculateDiff(diffCallback)

    // The rows' list changes and RecyclerView receives change notifications on the main thread.
    withContext(Dispatchers.Main) {
        adapter.items.clear()
        adapter.items.addAll(newItems)
        diffResult.dispatchUpdatesTo(adapter)
        delay(20)
    }
}
