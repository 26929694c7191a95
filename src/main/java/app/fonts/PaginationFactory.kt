package app.fonts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.oblelia.oblelia_mobile_android.util.PaginationScrollListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * A page-by-page list: each [loadNextPage] runs the page block (which reads [pageNo], the pages
 * loaded so far, and sets [isLoading] when the page was the last one), appends its rows to [items]
 * and stops once the last page came. Scrolling near the end of the list loads the next page. When [choice] (what the
 * pages are loaded for, e.g. the game picked) is another than at the last load, the list starts over from its first page.
 */
class PaginationLoader<T>(private val scope: CoroutineScope, private val page: suspend PaginationLoader<T>.() -> List<T>) {
    var pageNo = 0
    /** Set by the page block when no further page exists. */
    @get:JvmName("lastPageReached")
    var isLoading = false

    /** A page request is running. */
    fun isLoading(): Boolean = loading.value

    private val rows = ArrayList<T>()
    private val loading = MutableStateFlow(false)
    val items: LiveData<List<T>> = MutableLiveData()
    val isLastPage: LiveData<Boolean> = MutableLiveData(false)
    val paginationListener = PaginationScrollListener().apply { onLoadMore = { loadNextPage() } }
    var choice: () -> Any? = { null }
    private var loadedFor: Any? = null
    private var job: Job? = null

    fun onLoadingStateChanged(): Flow<Boolean> = loading.asStateFlow()

    fun loadNextPage() {
        if (choice() != loadedFor) {
            reset()
            loadedFor = choice()
        }
        if (loading.value || isLastPage.value == true) return
        loading.value = true
        job = scope.launch {
            val pageRows = page()
            // A page of an earlier choice (its request cancelled by reset) is dropped.
            ensureActive()
            pageNo++
            rows.addAll(pageRows)
            (items as MutableLiveData).value = ArrayList(rows)
            (isLastPage as MutableLiveData).value = isLoading
            loading.value = false
        }
    }

    /** Drops the loaded pages (and a page on its way); the next [loadNextPage] starts from the first page again. */
    fun reset() {
        job?.cancel()
        loading.value = false
        rows.clear()
        pageNo = 0
        isLoading = false
        (items as MutableLiveData).value = emptyList()
        (isLastPage as MutableLiveData).value = false
    }
}

object PaginationFactory {
    /**
     * A loader on [scope]; its first page is asked for by the screen once the choice it reads is made.
     * With [autoLoad] scrolling near the end of the list asks for the next page.
     */
    fun <T> create(scope: CoroutineScope, autoLoad: Boolean, page: suspend PaginationLoader<T>.() -> List<T>) =
        PaginationLoader(scope, page).also { if (!autoLoad) it.paginationListener.onLoadMore = null }
}
