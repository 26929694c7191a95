/*
 * Returns, as a no-argument function, an object chosen by type. Types 0 and 3 give the host
 * activity's ViewModelStore, 1 and 4 its default creation extras, and 2 and 5 its default factory;
 * any other type returns the fragment itself.
 */
package social

class FragmentActivityProvider(private val fragment: SocialFeedFragment, private val type: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            5 -> fragment.requireActivity().defaultViewModelProviderFactory
            6 -> fragment
            else -> fragment
        }
    }
}
