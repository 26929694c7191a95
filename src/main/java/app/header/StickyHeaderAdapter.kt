package app.header

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows are grouped under headers (one header per run of rows with the same
 * header id); a BulletinHeaderDecoration draws them.
 */
interface StickyHeaderAdapter {
    /** By default the row's item id (an adapter whose item ids are its header ids). */
    fun getHeaderId(position: Int): Long = (this as? RecyclerView.Adapter<*>)?.getItemId(position) ?: RecyclerView.NO_ID

    /** An adapter implements either this or createSectionsHeaderViewHolder; each hands on to the other. */
    fun onCreateHeaderViewHolder(parent: RecyclerView): RecyclerView.ViewHolder = createSectionsHeaderViewHolder(parent)

    fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit = bindSectionsHeader(holder, position)

    fun createSectionsHeaderViewHolder(parent: RecyclerView): RecyclerView.ViewHolder = onCreateHeaderViewHolder(parent)

    fun bindSectionsHeader(holder: RecyclerView.ViewHolder, position: Int): Unit = onBindHeaderViewHolder(holder, position)
}
