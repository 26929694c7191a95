/*
 * Returns, by index, the host activity's ViewModel store (0), default creation extras (1), default
 * factory (2), otherwise the fragment.
 */
package app.profile.payment

class ActivityStoreProvider(private val fragment: PaymentPagerFragment, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
