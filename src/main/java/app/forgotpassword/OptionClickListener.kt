/*
 * Click handler for the channel options and the two support texts of ForgotPasswordFragment,
 * chosen by type: 0 is the phone box, 1 the email box, 2 dismiss, and anything else dials support.
 */
package app.forgotpassword

import android.view.View
import androidx.core.content.ContextCompat
import com.oblelia.oblelia_mobile_android.ui.forgot_password.ForgotPasswordActivity

class OptionClickListener(val fragment: ForgotPasswordFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Flips the phone choice and clears the email choice, so at most one box stays
                // checked; a second tap on the same box leaves neither checked.
                fragment.optionTwoChecked = !fragment.optionTwoChecked
                fragment.binding.phoneCheckBox.isChecked = fragment.optionTwoChecked
                fragment.binding.emailCheckBox.isChecked = false
                fragment.optionOneChecked = false
                fragment.context?.let {
                    // The continue button is styled, clickable and enabled only while the
                    // just-toggled option is on; with no context, the flags and boxes still change
                    // but the button keeps its state.
                    fragment.binding.continueButton.background = ContextCompat.getDrawable(it, if (fragment.optionTwoChecked) 2131231058 else 2131231057)
                    fragment.binding.continueButton.isClickable = fragment.optionTwoChecked
                    fragment.binding.continueButton.isEnabled = fragment.optionTwoChecked
                }
            }
            1 -> {
                // Same as type 0, with the roles of the email and phone boxes swapped.
                fragment.optionOneChecked = !fragment.optionOneChecked
                fragment.binding.emailCheckBox.isChecked = fragment.optionOneChecked
                fragment.binding.phoneCheckBox.isChecked = false
                fragment.optionTwoChecked = false
                fragment.context?.let {
                    fragment.binding.continueButton.background = ContextCompat.getDrawable(it, if (fragment.optionOneChecked) 2131231058 else 2131231057)
                    fragment.binding.continueButton.isClickable = fragment.optionOneChecked
                    fragment.binding.continueButton.isEnabled = fragment.optionOneChecked
                }
            }
            // The host must be a ForgotPasswordActivity or the cast throws.
            2 -> {
                (fragment.activity as ForgotPasswordActivity).onDismiss()
            }
            else -> {
                fragment.dialSupportNumber()
            }
        }
    }
}
