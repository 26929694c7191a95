package extensions

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.oblelia.oblelia_mobile_android.util.InsetEdge

/** applyInsetPadding under the name the pre-match list uses. */
fun View.applyInsets(vararg edges: InsetEdge) = applyInsetPadding(*edges)

/** A vertical list that keeps its own scroll (nested scrolling off) and has no layout yet. */
fun RecyclerView.setupList() {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    isNestedScrollingEnabled = false
}

/** The pull-to-refresh of a list: [onRefresh] runs and the spinner stops at once (the list's own loading shows progress). */
fun RecyclerView.setupSwipeToRefresh(swipeRefresh: SwipeRefreshLayout, onRefresh: () -> Unit) {
    swipeRefresh.setOnRefreshListener {
        onRefresh()
        swipeRefresh.isRefreshing = false
    }
}
