/*
 * Supplies, by kind, the hosting activity's ViewModelStore for kinds 0 and 2, its default creation
 * extras for 1 and 3, or otherwise the fragment itself.
 */
package app.bulletin4

class OwnerStoreProvider(
    private val fragment: BulletinsFragment,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any {
        when (kind) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            2 -> return fragment.requireActivity().viewModelStore
            3 -> return fragment.requireActivity().defaultViewModelCreationExtras
            else -> return fragment
        }
    }
}
