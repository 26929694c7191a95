package app.views

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Rebinds the rows now on screen with [payload] (e.g. "refreshflags"); the others get it at their next bind. */
fun notifyVisibleItemsChanged(recyclerView: RecyclerView, payload: Any?) {
    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
    val first = layoutManager.findFirstVisibleItemPosition()
    val last = layoutManager.findLastVisibleItemPosition()
    if (first == RecyclerView.NO_POSITION || last < first) return
    recyclerView.adapter?.notifyItemRangeChanged(first, last - first + 1, payload)
}
