package app.verification

/** Told when a code entry asks for a new code or confirms the typed one. */
interface CodeInputListener {
    fun onResend(code: String)
    fun onConfirm(code: String)
}
