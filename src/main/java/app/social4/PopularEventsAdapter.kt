/*
 * Shows up to a list of PopularEvent rows whose bindings get the event and the owner callbacks.
 * updateItems computes a DiffUtil diff on the IO dispatcher from a snapshot of the current items.
 * It swaps the list and dispatches the changes only if no newer update started in the meantime.
 */
package app.social4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.PopularEventBinding
import com.oblelia.data.model.socialnew.popular_events.PopularEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopularEventsAdapter(val owner: PopularEventCallbacks) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val items = ArrayList<PopularEvent>()

    var hideLastDivider = false

    /**
     * Incremented by each non-null update, so a diff that finishes late can tell that it is stale.
     */
    private var updateGeneration = 0

    /**
     * Must be called from a main-thread coroutine, because the list swap and dispatchUpdatesTo run
     * on the caller's context after withContext returns. A null list leaves everything unchanged.
     */
    suspend fun updateItems(newItems: List<PopularEvent>?) {
        if (newItems == null) {
            return
        }

        val generation = ++updateGeneration
        // The copy keeps the diff reading a fixed old list even if items changes during the IO
        // work.
        val oldItems = ArrayList(items)

        // The diff is computed off the main thread, the list is swapped once it is ready
        val diffResult = withContext(Dispatchers.IO) {
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size

                override fun getNewListSize() = newItems.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return true
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return oldItems[oldItemPosition] == newItems[newItemPosition]
                }
            })
        }

        // A newer call has taken over, so this result is dropped and cannot overwrite the newer
        // list.
        if (generation != updateGeneration) {
            return
        }
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PopularEventHolder).run {
            val item = items[position]
            binding.event = item
            binding.listener = this@PopularEventsAdapter.owner
            binding.startingDivider.visibility = if (position == 0) View.VISIBLE else View.GONE
            // Rows other than position 4 always keep their bottom divider.
            binding.bottomDivider.visibility = if (position == 4 && hideLastDivider) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        LayoutInflater.from(parent.context).run {
            return PopularEventHolder(this@PopularEventsAdapter, PopularEventBinding.inflate(this, parent, false))
        }
    }
}
