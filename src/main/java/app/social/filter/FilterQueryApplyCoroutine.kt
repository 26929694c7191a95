/*
 * Waits 500 ms, then applies the query held in the shared Ref to the fragment. It shows the filter
 * button only for positions 1 and 2, then clears the cached sub-filter and index.
 */
package app.social.filter

import com.oblelia.data.model.social.filter_query.FilterQueryModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class FilterQueryApplyCoroutine(
    private val fragment: SocialBestsFragment,
    private val query: Ref.ObjectRef<FilterQueryModel>,
    private val position: Int
) {

    suspend fun execute() {

        delay(500)

        // The Ref is read after the delay, so a query assigned to it meanwhile is the one applied.
        val queryModel =
            query.element as FilterQueryModel?

        fragment.updateFilterModel(queryModel)

        fragment.setFilterButtonVisible(
            position == 1 || position == 2
        )

        fragment.clearCachedSubFilter()
        fragment.resetCachedIndex()
    }
}
