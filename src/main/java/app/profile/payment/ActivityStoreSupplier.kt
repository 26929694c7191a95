/*
 * Supplies, by index, the hosting activity's view-model store, its default creation extras, or
 * otherwise the fragment itself.
 */
package app.profile.payment

internal class ActivityStoreSupplier(
    val owner: IbanFragment,
    val index: Int
) : Function0<Any> {

    override fun invoke(): Any =
        when (index) {
            0 -> owner.requireActivity().viewModelStore
            1 -> owner.requireActivity().defaultViewModelCreationExtras
            else -> owner
        }
}
