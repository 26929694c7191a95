package refresh

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** A pull on [swipeRefresh] runs [onRefresh]; the spinner goes away at once, the list shows the progress. */
fun bindSwipeRefresh(recyclerView: RecyclerView, swipeRefresh: SwipeRefreshLayout, onRefresh: () -> Unit) {
    swipeRefresh.setOnChildScrollUpCallback { _, _ -> recyclerView.canScrollVertically(-1) }
    swipeRefresh.setOnRefreshListener {
        swipeRefresh.isRefreshing = false
        onRefresh()
    }
}
