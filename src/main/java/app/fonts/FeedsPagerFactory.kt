/*
 * Builds PaginationController instances for feed lists; both methods end in the same constructor
 * call, so they differ only in the element type their page block declares.
 */
package app.fonts

import com.oblelia.oblelia_mobile_android.util.PaginationController
import kotlinx.coroutines.CoroutineScope

/** Makes the page-by-page loader of a feed list (the social coupons tabs' feeds). */
object FeedsPagerFactory {
    fun create(
        scope: CoroutineScope,
        enableFiltering: Boolean,
        fetchNextPage: suspend (PaginationController) -> List<Any?>?
    ): PaginationController = PaginationController(scope, enableFiltering, fetchNextPage)

    /**
     * This form is for callers whose page blocks return List<*> rather than List<Any?>.
     */
    fun createPaginationController(
        scope: CoroutineScope,
        enableFiltering: Boolean,
        fetchNextPage: suspend (PaginationController) -> List<*>?
    ): PaginationController = create(scope, enableFiltering, fetchNextPage)
}
