/*
 * Supplies, by kind, the pieces an activity-scoped ViewModel lookup needs: 0 gives the activity's
 * ViewModelStore, 1 gives its default creation extras, and any other kind gives the fragment
 * itself; the first two require an attached activity.
 */
package app.favorite.search

import kotlin.jvm.internal.Lambda

class ActivityStoreProvider(private val fragment: LiveResultsFragment, private val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return fragment.requireActivity().viewModelStore
            }
            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }
            else -> return fragment
        }

    }
}
