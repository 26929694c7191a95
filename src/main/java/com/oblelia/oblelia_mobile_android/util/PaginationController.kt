package com.oblelia.oblelia_mobile_android.util

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads a list page by page with loadData, which gets this controller (pageCount: the pages
 * already loaded) and sets loading to true once no further page follows. Pages are appended to
 * items; scrollListener asks for the next page when a list nears its end.
 */
open class PaginationController(
    val scope: CoroutineScope,
    val shouldPreFetch: Boolean,
    val loadData: suspend (PaginationController) -> List<*>?
) {
    var pageCount = 0

    /** True once the last page has been loaded. */
    var loading = false

    val items = MutableLiveData<List<Any?>>(mutableListOf())
    val loadingState = MutableLiveData(false)
    val scrollListener = PaginationScrollListener().also { it.onLoadMore = { loadNextPage() } }
    private var job: Job? = null
    /** From a page's request until it is in items: the lists emitted meanwhile are not the answer. */
    private var awaitingPage = false

    var isLastPage: Boolean
        get() = loading
        set(value) { loading = value }

    fun isEmpty(): Boolean = items.value.isNullOrEmpty()

    init {
        if (shouldPreFetch) loadNextPage()
    }

    /** How the list was last asked for: REFRESH_LOAD after refresh(), 0 after reset(). */
    var loadType = 0

    fun isLoading(): Boolean = job?.isActive == true

    fun loadNextPage() {
        if (isLoading() || loading) return
        awaitingPage = true
        job = scope.launch {
            loadingState.value = true
            val page = loadData(this@PaginationController).orEmpty()
            awaitingPage = false
            items.value = items.value.orEmpty() + page
            pageCount++
            loadingState.value = false
        }
    }

    /** Empties the list and forgets the pages loaded, without loading again. */
    fun reset() {
        job?.cancel()
        loadType = 0
        pageCount = 0
        loading = false
        awaitingPage = false
        loadingState.value = false
        items.value = mutableListOf()
    }

    /** Starts again from the first page. */
    fun refresh() {
        job?.cancel()
        loadType = REFRESH_LOAD
        pageCount = 0
        loading = false
        awaitingPage = true
        items.value = mutableListOf()
        loadNextPage()
    }

    // The names under which the feed screens read the same list and steps.
    val feedsLiveData get() = items
    val feedLiveData get() = items
    /** True while a page loads, for a pull-to-refresh indicator. */
    val isRefreshing: MutableLiveData<Boolean> get() = loadingState
    val feedList get() = items
    val results get() = items
    val liveData get() = items
    val commentsList get() = items
    /** Whether a page is loading, under the names the posts pages observe. */
    val refreshState get() = loadingState
    val networkState get() = loadingState
    /** The list as one that a caller may put an item into (the lists held are array lists). */
    @Suppress("UNCHECKED_CAST")
    val state get() = items as MutableLiveData<MutableList<Any?>?>


    /** The page that the next load asks for, from 1. */
    val page: Int get() = pageCount + 1
    val currentPage: Int get() = pageCount

    @JvmName("markLoading") fun setLoading(value: Boolean) { loading = value }

    fun isActive(): Boolean = awaitingPage

    /** Stops the page load under way. */
    fun stopLoading() {
        job?.cancel()
        loadingState.value = false
    }

    fun scrollListener(): PaginationScrollListener = scrollListener

    @JvmName("feedScrollListener") fun getScrollListener(): PaginationScrollListener = scrollListener

    fun start() = loadNextPage()

    fun cancel() {
        job?.cancel()
    }

    // The profile feed's names: its loading flag, its loaded rows and its paging decoration.
    val tabSelection get() = loadingState
    val tabLoaded get() = items
    fun itemDecoration() = createDecoration()

    /** A decoration that asks for the next page when the list lays out its last row. */
    fun createDecoration(): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) parent.post { loadNextPage() }
        }
    }
}

/** PaginationController.loadType of a load started again from the first page. */
const val REFRESH_LOAD = 3
