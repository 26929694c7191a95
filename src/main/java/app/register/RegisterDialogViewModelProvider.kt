/*
 * Mode 0 yields the host activity's viewModelStore, and any other mode yields its default creation
 * extras. requireActivity throws if the fragment is not attached.
 */
package app.register

internal class RegisterDialogViewModelProvider(private val fragment: ActivationDialogFragment, private val i: Int) {

    operator fun invoke(): Any {
        when (this.i ) {
            0 -> return this.fragment.requireActivity().viewModelStore
            else -> return this.fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
