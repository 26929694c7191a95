/*
 * Mode 0 returns the fragment's viewModelFactory. Any other mode dismisses the fragment and
 * returns Unit.
 */
package app.register

internal class RegisterDialogAction(private val fragment: ActivationDialogFragment, private val i: Int) {
    operator fun invoke(): Any {
        when (this.i) {
            0 -> return this.fragment.viewModelFactory
            else -> {
                this.fragment.dismiss()
                return Unit
            }
        }
    }
}
