/*
 * Returns the host activity's ViewModel store for kinds 0 and 2 and its default creation extras
 * for kinds 1 and 3. Any other kind returns the fragment itself.
 */
package app.coupon3

internal class ActivityStoreProvider(private val fragment: SocialProfileFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().viewModelStore
        3 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment
    }
}
