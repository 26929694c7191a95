/*
 * Returns, on each call, the host activity's ViewModel store (kinds 0 and 3), creation extras (1
 * and 4) or provider factory (2 and 5), and the fragment for any other kind; requireActivity
 * throws if the fragment is detached.
 */
package app.social.feed2

class ActivityStoreProvider(
    private val fragment: SocialFeedFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            5 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
