package app.extensions

import androidx.recyclerview.widget.RecyclerView

/** The list helpers under the name the dispatchers call them by. */
object RecyclerViewExtensions {
    @JvmStatic
    fun clearItemDecorations(recyclerView: RecyclerView) = removeAllItemDecorations(recyclerView)
}
