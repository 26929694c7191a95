package com.oblelia.oblelia_mobile_android.util

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads a list page by page with loadData, which gets this controller (pageCount: the pages
 * already loaded) and sets loading to true once no further page follows. Pages are appended to
 * items; scrollListener asks for the next page when a list nears its end.
 */
class PaginationController(
    val scope: CoroutineScope,
    val shouldPreFetch: Boolean,
    val loadData: suspend (PaginationController) -> List<*>?
) {
    var pageCount = 0

    /** True once the last page has been loaded. */
    var loading = false

    val items = MutableLiveData<List<Any?>>(emptyList())
    val loadingState = MutableLiveData(false)
    val scrollListener = PaginationScrollListener().also { it.onLoadMore = { loadNextPage() } }
    private var job: Job? = null

    val isLastPage: Boolean
        get() = loading

    init {
        if (shouldPreFetch) loadNextPage()
    }

    fun isLoading(): Boolean = job?.isActive == true

    fun loadNextPage() {
        if (isLoading() || loading) return
        job = scope.launch {
            loadingState.value = true
            val page = loadData(this@PaginationController).orEmpty()
            items.value = items.value.orEmpty() + page
            pageCount++
            loadingState.value = false
        }
    }

    /** Starts again from the first page. */
    fun refresh() {
        job?.cancel()
        pageCount = 0
        loading = false
        items.value = emptyList()
        loadNextPage()
    }
}
