/*
 * Returns the host activity's view-model store, creation extras or default factory for index 0, 1
 * or 2; any other index returns the fragment.
 */
package app.discover.fragments

internal class ActivityViewModelProvider(
    private val fragment: BranchEventsFragment,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any = when (index) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
