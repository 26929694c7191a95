package app.paging

import com.oblelia.oblelia_mobile_android.util.PaginationController
import kotlinx.coroutines.CoroutineScope

/** A paged list loaded in scope: loadData gets the controller and answers the next page's items. */
fun createShared(scope: CoroutineScope, shouldPreFetch: Boolean, loadData: suspend (PaginationController) -> List<*>?) =
    PaginationController(scope, shouldPreFetch, loadData)

/** The same paged list, as FeedViewModel names it. */
fun newPaginationController2(scope: CoroutineScope, isPageable: Boolean, loadData: suspend PaginationController.() -> List<Any?>?) =
    PaginationController(scope, isPageable, loadData)
