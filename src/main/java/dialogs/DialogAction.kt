package dialogs

/**
 * The OK action of the pool coupon's error dialogs (CallbackClickListener runs it, then dismisses
 * the dialog). Kind 18 only closes the dialog: the screen stays as it is.
 */
class DialogAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
