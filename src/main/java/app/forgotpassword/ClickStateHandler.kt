/*
 * Handles clicks on a personal-info form by mode. Mode 0 hides the keyboard and the date-of-birth
 * cursor and opens that field's dropdown. Any other mode shows the input field's cursor again if
 * it was hidden.
 */
package app.forgotpassword

import android.view.View
import app.binding.PersonalInfoBottomBinding
import app.image.AppUtils

class ClickStateHandler(
    val binding: PersonalInfoBottomBinding,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                AppUtils.hideKeyboard(binding.dateOfBirth)
                binding.dateOfBirth.binding.textField.isCursorVisible = false
                binding.dateOfBirth.binding.dropdown.showDropDown()
            }
            else -> {
                if (!binding.inputField.binding.textField.isCursorVisible) {
                    binding.inputField.binding.textField.isCursorVisible = true
                }
            }
        }
    }
}
