package app.discover.fragments

// This is used to make sure the ViewModels are tied to the activities, so their state will persist
// even if the fragment is recreated
class FragmentViewModelSupplier(
    val index: Int,
    val fragment: PopularEventDetailFragment
) : () -> Any? {
    override fun invoke(): Any? {
        // Indexes 0, 3 and 5 give the activity's store, 1, 4 and 6 its creation extras, and 2 its
        // factory; any other index returns the fragment.
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            5 -> fragment.requireActivity().viewModelStore
            6 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment
        }
    }
}
