package sectioned

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Where one section of a sectioned list starts, how many rows it spans and whether it ends with a footer. */
class SectionInfo {
    var position = 0
    var length = 0
    var hasFooter = false
}

/** A row of a sectioned list. */
open class SectionedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** The empty row under a section header. */
class GhostHeaderHolder(itemView: View) : SectionedViewHolder(itemView)
