package app.discover.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The widget carousels' scroll listener (the R8 scroll-listener group; kind 2 is the social widget's): like the
 * app's other list listeners it asks for the list again once the user has scrolled to its last card.
 */
class WidgetScrollListener(private val owner: Any, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || kind != 2) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.itemCount > 0 && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
            (owner as SocialWidgetFragment).loadWidgetData(true)
        }
    }
}
