package app.extensions

import android.view.View

/** Hides the view and frees its space. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** A lazy value made with the given thread-safety mode. */
fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

/** A lazy value for main-thread use only (no locking). */
fun <T> createUnsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** Shows the view when [visible], else hides it and frees its space. */
fun View.show(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Runs [onRefresh] on each pull of the refresh layout. */
fun androidx.swiperefreshlayout.widget.SwipeRefreshLayout.setup(onRefresh: () -> Unit) {
    setOnRefreshListener { onRefresh() }
}
