/*
 * Validates the two new-password fields as the user types and stores the results in the fragment's
 * passwordValid and passwordAgainValid flags, which the change button checks before submitting.
 * The fragment attaches one watcher per field, and fieldIndex picks which branch of
 * afterTextChanged runs. Each branch reads the fields' current text from the fragment's binding
 * rather than only from the edited text. Results show through isHovered and helper or error text
 * on the text input layouts.
 */
package changepassword

import android.text.Editable
import android.text.TextWatcher
import app.extensions.setHelperTextWithPadding
import app.extensions.showInputError
import com.oblelia.oblelia_mobile_android.R

/**
 * Watches one of the new-password fields.
 * [fieldIndex] 0 watches the new password, any other value watches its confirmation.
 */
class PasswordTextWatcher(
    private val fragment: ChangePasswordFragment,
    private val fieldIndex: Int
) : TextWatcher {

    /**
     * Unused; all work happens in afterTextChanged, once the edit is applied.
     */
    override fun beforeTextChanged(c: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(c: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (fieldIndex) {
            0 -> {
                val value = s
                val again = fragment.binding.inputNew2.text.toString()
                // Editing the new password re-checks its confirmation too, so an earlier match
                // can't stay valid after the first field changes; the confirmation needs 8 or more
                // characters and must equal the new password once both are trimmed, so "abcdefgh "
                // matches "abcdefgh".
                fragment.passwordAgainValid = again.length >= 8 &&
                    again.trim().contentEquals(fragment.binding.inputNew1.text.toString().trim())
                // PasswordValidator is consulted only from 8 characters up; shorter input is
                // marked invalid but shows no error.
                val hasMinimumLength = !value.isNullOrEmpty() && value.length >= 8
                if (hasMinimumLength) {
                    val isValid = fragment.passwordValidator.isValid(
                        fragment.binding.inputNew1.text.toString()
                    )

                    if (isValid) {
                        fragment.passwordValid = true
                        fragment.binding.tilNewPassword.isHovered = true
                        fragment.binding.tilNewPassword.setHelperTextWithPadding(" ")
                    } else {
                        fragment.passwordValid = false
                        fragment.binding.tilNewPassword.isHovered = false
                        fragment.binding.tilNewPassword.showInputError(" ")
                    }
                } else {
                    // Below 8 characters, passwordValid is cleared and the hover state is reset.
                    fragment.passwordValid = false
                    fragment.binding.tilNewPassword.isHovered = false
                }
            }
            else -> {
                // Here s is the confirmation's text, and below 8 characters it is marked invalid
                // with no message.
                val firstLengthValid = !s.isNullOrEmpty() && s.length >= 8
                if (firstLengthValid) {
                    val match = fragment.binding.inputNew2.text
                        .toString()
                        .trim()
                        .contentEquals(
                            fragment.binding.inputNew1.text
                                .toString()
                                .trim()
                        )

                    if (match) {
                        fragment.passwordAgainValid = true
                        fragment.binding.tilNewPasswordAgain.setHelperTextWithPadding(" ")
                        fragment.binding.tilNewPasswordAgain.isHovered = true
                    } else {
                        fragment.passwordAgainValid = false
                        fragment.binding.tilNewPasswordAgain.isHovered = false
                        // Only a mismatch of 8 or more characters shows this error text.
                        fragment.binding.tilNewPasswordAgain.showInputError(
                            fragment.getString(R.string.errorPasswordsDontMatch)
                        )
                    }
                } else {
                    fragment.passwordAgainValid = false
                    fragment.binding.tilNewPasswordAgain.isHovered = false
                }
            }
        }
    }
}
