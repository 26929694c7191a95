/*
 * Returns, by selector, the host activity's ViewModel store, its default creation extras, or, for
 * any other value, the dialog itself.
 */
package app.login

class FragmentOwnerSupplier(
    val fragment: TwoFactorDialog,
    // Selects which owner-related value invoke() supplies
    val _switchingField: Int,
) : () -> Any {
    override fun invoke() = when (_switchingField) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment
    }
}
