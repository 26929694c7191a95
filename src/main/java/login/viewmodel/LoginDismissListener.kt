package login.viewmodel

/** Told when the login sheet closes: success is true only when the sheet closed after a login. */
fun interface LoginDismissListener {
    fun onLoginDismissed(success: Boolean)
}
