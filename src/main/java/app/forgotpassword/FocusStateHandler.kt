/*
 * Focus callback for the personal-info form that acts only when focus is gained; the second
 * argument is not read. Mode 0 hides the keyboard and the date-of-birth cursor. Any other mode
 * takes focus off the input field and moves it, with a visible cursor, to the date-of-birth field.
 */
package app.forgotpassword

import app.binding.PersonalInfoBottomBinding
import app.image.AppUtils

class FocusStateHandler(
    val binding: PersonalInfoBottomBinding,
    val mode: Int
) : Function2<Boolean, Any, Unit> {
    override fun invoke(hasFocus: Boolean, arg: Any) {
        when (mode) {
            0 -> {
                if (hasFocus) {
                    AppUtils.hideKeyboard(binding.dateOfBirth)
                    binding.dateOfBirth.binding.textField.isCursorVisible = false
                }
            }
            else -> {
                if (hasFocus) {
                    binding.inputField.clearFocus()
                    binding.dateOfBirth.binding.textField.requestFocus()
                    binding.dateOfBirth.binding.textField.isCursorVisible = true
                }
            }
        }
    }
}
