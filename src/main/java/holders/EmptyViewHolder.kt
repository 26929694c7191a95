package holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row that shows its layout only (headers, empty states). */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
