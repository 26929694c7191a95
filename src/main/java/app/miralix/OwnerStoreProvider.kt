/*
 * Supplies a value by index: 0 gives the activity's ViewModelStore, 1 gives its default creation
 * extras, and any other index gives the fragment itself. requireActivity throws when the fragment
 * is not attached.
 */
package app.miralix

class OwnerStoreProvider(private val fragment: MiraLixFragment, private val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment
        }
    }
}
