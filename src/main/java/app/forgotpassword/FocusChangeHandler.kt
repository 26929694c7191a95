/*
 * Shows or hides the password hints as the new-password fields gain or lose focus; kind 0 is the
 * password field and any other kind is the confirmation field.
 */
package app.forgotpassword

import android.view.View
import app.binding.ForgotPasswordNewPasswordBinding

class FocusChangeHandler(
    val binding: ForgotPasswordNewPasswordBinding,
    val kind: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val b = binding
                if (hasFocus) {
                    b.passwordRulesContainer.visibility = View.VISIBLE
                    b.passwordStrengthProgress.visibility = View.VISIBLE
                } else {
                    // On leaving the field, the rules and strength bar stay visible only if
                    // something was typed; each layout's counter is enabled just while it has
                    // focus.
                    val emptyText = b.password.text.isNullOrEmpty()
                    b.passwordRulesContainer.visibility = if (emptyText) View.GONE else View.VISIBLE
                    b.passwordStrengthProgress.visibility = if (emptyText) View.GONE else View.VISIBLE
                }
                b.passwordLayout.setCounterEnabled(hasFocus)
            }
            else -> binding.confirmLayout.setCounterEnabled(hasFocus)
        }
    }
}
