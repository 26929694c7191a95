/*
 * A no-argument function object that returns, by a fixed index, the activity's view model store,
 * default creation extras or default factory, or the fragment itself for 8, 9 and any other index.
 */
package app.social3

class ViewModelOwnerProvider(
    private val fragment: SocialFeedsFragment,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        // requireActivity throws when the fragment is not attached, so indices 0 to 7 must only be
        // invoked while it is attached.
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().viewModelStore
            3 -> fragment.requireActivity().defaultViewModelCreationExtras
            4 -> fragment.requireActivity().defaultViewModelProviderFactory
            5 -> fragment.requireActivity().viewModelStore
            6 -> fragment.requireActivity().defaultViewModelCreationExtras
            7 -> fragment.requireActivity().defaultViewModelProviderFactory
            8 -> fragment
            9 -> fragment
            else -> fragment
        }
    }
}
