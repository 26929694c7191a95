package ui

/** Told when a contact row's action is tapped on a screen that validates the contact itself. */
interface ValidateClickListener {
    fun onValidateClick()
}
