/*
 * Function object: type 0 returns the fragment's viewModelFactory, and any other type dismisses
 * the fragment and returns Unit.
 */
package app.forgotpassword

class DialogFactoryAction(val dialog: ForgotPasswordActivationFragment, val type: Int) : () -> Any {
    override fun invoke(): Any {
        if (type == 0) {
            return dialog.viewModelFactory
        }
        dialog.dismiss()
        return Unit
    }
}
