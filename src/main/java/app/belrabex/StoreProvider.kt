/*
 * Supplies by index the activity's ViewModelStore (0), its default creation extras (1), or the
 * fragment itself (any other index).
 */
package app.belrabex

class StoreProvider (
    private val fragment: BelrabexPlayFragment,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when(index) {
            0 -> { fragment.requireActivity().viewModelStore }

            1 -> { fragment.requireActivity().defaultViewModelCreationExtras }

            else -> { fragment }
        }
    }

}
