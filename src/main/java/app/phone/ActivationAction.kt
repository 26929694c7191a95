/*
 * Zero-argument callback bound to a PhoneActivationFragment: mode 0 returns its viewModelFactory,
 * and any other mode dismisses the fragment if it is visible and returns Unit.
 */
package app.phone

class ActivationAction(private val fragment: PhoneActivationFragment, private val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> fragment.viewModelFactory
            else -> {
                if (fragment.isVisible) fragment.dismiss()
                Unit
            }
        }
    }
}
