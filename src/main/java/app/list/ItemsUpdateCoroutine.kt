/*
 * Makes the RecyclerView show a new list of profiles by editing the adapter's own profiles list
 * and telling the adapter what changed. It can be started as a suspend lambda on a coroutine
 * scope. When either list is empty, the whole view is refreshed. Otherwise a diff is computed on
 * Dispatchers.Default and then applied.
 */
package app.list

import androidx.recyclerview.widget.DiffUtil
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemsUpdateCoroutine(
    private val adapter: ProfileFollowAdapter,
    private val items: List<ShallowProfile>
) : suspend (kotlinx.coroutines.CoroutineScope) -> ArrayList<ShallowProfile> {
    /** The form the follow lists start it in (the first argument is unused). */
    constructor(unused: Any?, adapter: ProfileFollowAdapter, items: List<ShallowProfile>) : this(adapter, items)

    /**
     * The scope is ignored; all the work happens in update().
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): ArrayList<ShallowProfile> = update()

    suspend fun update(): ArrayList<ShallowProfile> {
        val preItems = adapter.profiles

        // If either side is empty there is nothing to diff. For example, 3 old items and 0 new
        // ones leads to one clear and one notifyDataSetChanged.
        if (items.isEmpty()) {
            preItems.clear()
            adapter.notifyDataSetChanged()
        } else if (preItems.isEmpty()) {
            preItems.addAll(items)
            adapter.notifyDataSetChanged()
        } else {
            val calculation = withContext(Dispatchers.Default) {
                DiffUtil.calculateDiff(ListDiffCallback(preItems, items, 0))
            }

            // The list is replaced before the updates are dispatched, so the adapter binds the new
            // items when the changes reach it.
            preItems.clear()
            preItems.addAll(items)
            calculation.dispatchUpdatesTo(adapter)
        }

        // Returns the adapter's own list, not a copy.
        return preItems
    }
}
