/*
 * Records each field's outcome, when it loses focus, in the fragment flags that
 * ChangePasswordHandler checks before submitting. Gaining focus only resets the helper text.
 * Losing focus marks the field's layout hovered when the value passes, or shows an error
 * otherwise. Only the repeated-password check reads another field, comparing against the new
 * password as it stands at that moment.
 */
package changepassword

import android.view.View
import app.extensions.setHelperTextWithPadding
import app.extensions.showInputError

/** Validates a password input when it loses focus; [type] 0 current, 1 new, otherwise the repeated new password. */
class FocusChangeHandler(
      val fragment: ChangePasswordFragment,
      val type: Int
): View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (type) {
            0 -> {
                fragment.binding.let { binding ->
                    if (hasFocus) {
                        binding.tilCurrentPassword?.setHelperTextWithPadding(" ")
                    } else if (binding.etCurrentPassword.text != null && binding.etCurrentPassword.text!!.isNotEmpty()) {
                        if (binding.etCurrentPassword.text.toString().isNotEmpty()) {
                            // formValid is set to true here and to false when the field is left empty.
                            fragment.formValid = true
                            binding.tilCurrentPassword.setHelperTextWithPadding(" ")
                            binding.tilCurrentPassword.isHovered = true
                        } else {
                            binding.tilCurrentPassword.isHovered = false
                            binding.tilCurrentPassword.showInputError(" ")
                        }
                    } else {
                        fragment.formValid = false
                        binding.tilCurrentPassword.isHovered = false
                        binding.tilCurrentPassword.showInputError(fragment.getString(2131952198))
                    }
                }
            }
            1 -> {
                fragment.binding.let { binding ->
                    binding.pbPasswordStrength.visibility = 0
                    binding.tvPasswordStrength.visibility = 0
                    binding.llPasswordRules.visibility = 0
                    if (hasFocus) {
                        binding.tilNewPassword.setHelperTextWithPadding(" ")
                    } else if (binding.etNewPassword.text != null && binding.etNewPassword.text!!.isNotEmpty()) {
                        // Non-empty text is judged by the fragment's passwordValidator; leaving
                        // the field empty shows an error but keeps the previous passwordValid.
                        if (fragment.passwordValidator.isValid(binding.etNewPassword.text.toString())) {
                            fragment.passwordValid = true
                            binding.tilNewPassword.setHelperTextWithPadding(" ")
                            binding.tilNewPassword.isHovered = true
                        } else {
                            fragment.passwordValid = false
                            binding.tilNewPassword.isHovered = false
                            binding.tilNewPassword.showInputError(" ")
                        }
                    } else {
                        binding.tilNewPassword.isHovered = false
                        binding.tilNewPassword.showInputError(fragment.getString(2131952194))
                    }
                }
            }
            else -> {
                fragment.binding.let { binding ->
                    if (hasFocus) {
                        binding.tilNewPasswordAgain.setHelperTextWithPadding(" ")
                    } else if (binding.etNewPasswordAgain.text.toString().length < 8) {
                        fragment.passwordAgainValid = false
                        binding.tilNewPasswordAgain.isHovered = false
                        binding.tilNewPasswordAgain.showInputError(" ")
                    } else if (binding.etNewPasswordAgain.text.toString().trim().contentEquals(binding.etNewPassword.text.toString().trim())) {
                        fragment.passwordAgainValid = true
                        binding.tilNewPasswordAgain.setHelperTextWithPadding(" ")
                        binding.tilNewPasswordAgain.isHovered = true
                    } else {
                        fragment.passwordAgainValid = false
                        binding.tilNewPasswordAgain.isHovered = false
                        binding.tilNewPasswordAgain.showInputError(fragment.getString(2131952191))
                    }
                }
            }
        }
    }
}
