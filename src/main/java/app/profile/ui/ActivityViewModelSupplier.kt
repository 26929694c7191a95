/*
 * Returns by id what an activity-scoped view model lookup needs. Id 0 gives the activity's
 * ViewModelStore, 1 its default creation extras, 2 its default factory, and 3 or any other id the
 * fragment. requireActivity throws if the fragment is detached.
 */
package app.profile.ui

internal class ActivityViewModelSupplier(
    private val fragment: FollowTabsFragment,
    private val id: Int,
) :
    () -> Any {

    override operator fun invoke(): Any {

        when (id) {
            0 -> {
                return fragment.requireActivity().viewModelStore
            }

            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }

            2 -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }

            3 -> {
                return fragment
            }

            else -> {
                return fragment
            }
        }

    }

}
