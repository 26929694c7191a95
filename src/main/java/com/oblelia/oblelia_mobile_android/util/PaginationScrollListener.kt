package com.oblelia.oblelia_mobile_android.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore while the list scrolls down within the last few items of a linear list.
 */
open class PaginationScrollListener : RecyclerView.OnScrollListener() {
    var onLoadMore: (() -> Unit)? = null

    /** Asks for the next page, as reaching the end of the list does. */
    fun loadNextPage() {
        onLoadMore?.invoke()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - VISIBLE_THRESHOLD) {
            onLoadMore?.invoke()
        }
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 3
    }
}
