/*
 * Returns by id what an activity-scoped view model lookup needs. Ids 0 and 3 give the
 * ViewModelStore, 1 and 4 the default creation extras, and 2 the default factory. Any other id
 * gives the fragment itself. requireActivity throws if the fragment is detached.
 */
package app.evnetia

internal class ViewModelStoreSupplier(
    private val fragment: EvneTiaFragment,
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
                return fragment.requireActivity().viewModelStore
            }

            4 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }

            else -> {
                return fragment
            }
        }

    }

}
