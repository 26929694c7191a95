package app.header

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows are grouped under headers (one header per run of rows with the same
 * header id); a BulletinHeaderDecoration draws them.
 */
interface BulletinItemListener {
    fun getHeaderId(position: Int): Long

    fun onCreateHeaderViewHolder(parent: RecyclerView): RecyclerView.ViewHolder

    fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int)
}
