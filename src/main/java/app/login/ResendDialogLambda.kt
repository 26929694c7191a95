/*
 * Function object over a TwoFactorDialog: kind 1 dismisses it, other kinds return its
 * viewModelFactory.
 */
package app.login

class ResendDialogLambda(
    private val dialog: TwoFactorDialog,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> dialog.viewModelFactory
            1 -> dialog.dismiss()
            else -> dialog.viewModelFactory
        }
}
