/*
 * Supplies, chosen by type, the activity's ViewModelStore (0), the activity's default creation
 * extras (1), or the fragment itself.
 */
package app.games

class FragmentViewModelOwnerLookup(val fragment: GamesOfChanceFragment, val type: Int): Function0<Any?> {

    override operator fun invoke(): Any? {
        // requireActivity throws when the fragment is not attached.
        return when(type) {
            0 -> {
                fragment.requireActivity().viewModelStore
            }

            1 -> {
                val defaultViewModelCreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
                defaultViewModelCreationExtras
            }

            else -> {
                fragment
            }
        }
    }
}
