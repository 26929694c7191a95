package toolbarevents

/** What the main toolbar reports: its back icon and the register/login buttons shown to guests. */
interface ToolbarClickListener {
    fun onToolbarBackClick()
    fun onRegisterClick()
    fun onLoginClick()
}
