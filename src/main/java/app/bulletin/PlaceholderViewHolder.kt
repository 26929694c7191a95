package app.bulletin

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row that shows its view as it is and binds nothing. */
class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)
