/*
 * Shows purchase rows built in code, each a vertical LinearLayout with a title and a details
 * TextView. Items arrive through replaceItems and ListAdapter's diffing; setLoading adds or
 * removes one extra row past the last item, which getItemViewType marks as type 1. Tapping a row
 * toggles its id in selectedIds and rebinds it, adding or removing its barcode lines.
 */
package lottery

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.banner.ItemDiffCallback

/**
 * The raffle purchases of the games history tab: a row per purchase (draw, date, cost, ticket
 * count); a tapped row opens to show its tickets' barcodes and prizes. While a page loads, a last
 * row says so.
 */
class TicketListAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(3) as DiffUtil.ItemCallback<Any>) {
    /** Ids of the opened rows. */
    val selectedIds = ArrayList<Int>()
    private var loading = false
    private var lastPage = false

    /**
     * Null entries are dropped and a new list is submitted each time, since ListAdapter ignores a
     * submit of the list it already holds.
     */
    fun replaceItems(items: List<Any?>) = submitList(ArrayList(items.filterNotNull()))

    fun setLastPage(isLastPage: Boolean) {
        lastPage = isLastPage
    }

    fun setLoading(isLoading: Boolean) {
        // The guard stops the loading row from being inserted or removed twice; it sits at the
        // list size, so with 5 items it is inserted and removed at position 5.
        if (loading == isLoading) return
        loading = isLoading
        if (isLoading) notifyItemInserted(super.getItemCount()) else notifyItemRemoved(super.getItemCount())
    }

    override fun getItemCount() = super.getItemCount() + if (loading) 1 else 0

    override fun getItemViewType(position: Int) = if (position < super.getItemCount()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 24, 32, 24)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(TextView(parent.context))
            addView(TextView(parent.context))
        }
        return TicketViewHolder(this, row)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        val title = row.getChildAt(0) as TextView
        val details = row.getChildAt(1) as TextView
        if (getItemViewType(position) == 1) {
            title.text = "…"
            details.text = ""
            row.setOnClickListener(null)
            return
        }
        val item = getItem(position) as LotterySelectionItem
        title.text = listOfNotNull(item.title, item.drawNo).joinToString(" ")
        // Rows without an id never open, and ids stay in selectedIds across replaceItems.
        val opened = item.id != null && selectedIds.contains(item.id)
        details.text = buildString {
            append(listOfNotNull(item.date, item.amount?.let { "$it ₺" }, item.ticketNo?.let { "x$it" }, item.state).joinToString("  "))
            if (opened) item.tickets.forEach { ticket ->
                ticket.barcodes.forEach { append("\n").append(listOfNotNull(it.barcode, it.prizeTitle, it.state).joinToString("  ")) }
            }
        }
        row.setOnClickListener {
            val id = item.id ?: return@setOnClickListener
            // remove returns false when the id was absent, so the id is added instead; each tap
            // flips the row between open and closed.
            if (!selectedIds.remove(id)) selectedIds.add(id)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}

/** A purchase row of [adapter]. */
class TicketViewHolder(val adapter: TicketListAdapter, view: LinearLayout) : RecyclerView.ViewHolder(view)
