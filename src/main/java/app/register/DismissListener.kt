package app.register

/** Told when the activation-code sheet closes. */
fun interface DismissListener {
    fun onDismiss()
}
