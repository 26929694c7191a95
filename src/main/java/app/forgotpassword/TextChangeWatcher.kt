/*
 * Text watcher whose mode picks its reaction; target and source are cast in each mode to the types
 * that mode expects, so a mismatch throws ClassCastException. Mode 0 clears the input field's
 * focus after each edit and, during the edit, asks BulletinFragment to update its next button.
 * Mode 1 drives a promo-code apply button, mode 2 checks a phone number, and higher modes swap a
 * search bar's clear icon.
 */
package app.forgotpassword

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import app.binding.PersonalInfoBottomBinding
import app.binding.PromoCodeBinding
import app.binding.SearchBarBinding
import app.extensions.setHelperTextWithPadding
import app.profile.payment.PaymentPagerFragment
import com.google.android.material.textfield.TextInputLayout
import com.oblelia.oblelia_mobile_android.R
import androidx.core.content.ContextCompat
import helpers.AppUtils

class TextChangeWatcher(
val mode: Int,
val target: Any,
val source: Any
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> (target as PersonalInfoBottomBinding).inputField.clearFocus()
            1 -> {
                val binding = target as PromoCodeBinding
                // Clearing the helper text on every edit removes any earlier message as soon as
                // the code changes.
                binding.PromoCodeLayout.setHelperTextWithPadding("")
                val fPayment = source as PaymentPagerFragment
                // The text is read from the payment fragment's own binding, not from the Editable
                // passed in, and a null text counts as empty.
                val s = ((fPayment.binding as PromoCodeBinding).promoCodeInput.text?.toString() ?: "")
                // One character is enough: "A" enables the button with the primary drawable, while
                // an empty field disables it and shows the disabled drawable.
                val enabled = s.length >= 1
                binding.applyButton.isClickable = enabled
                binding.applyButton.isEnabled = enabled
                binding.applyButton.background =
                    ContextCompat.getDrawable(
                        fPayment.requireContext(),
                        if (enabled) R.drawable.mobileapp_ics_button_primary_color else R.drawable.mobileapp_ics_button_primary_color_disabled
                    )
            }
            2 -> {
                val name = AppUtils.getCountryName(s?.toString())
                // A null or empty country name sets the invalid-phone error, with the text taken
                // from the source context; any name that is found clears the error.
                if (name.isNullOrEmpty()) {
                    (target as TextInputLayout).error = (source as Context).getString(R.string.invalid_phone_format)
                } else {
                    (target as TextInputLayout).error = null
                }
            }
            // Modes 3 and above act the same. Blank text, such as three spaces, shows the empty
            // clear icon, and any other text shows a fixed resource id. A null Editable becomes
            // the text "null", which is not blank.
            3 -> {
                val clear = source as SearchBarBinding
                clear.aciSendComment.setImageResource(
                    if (s.toString().isBlank()) R.drawable.ic_adapter_search_clear_empty
                    else 2131231722
                )
            }
            else -> {
                val clear = source as SearchBarBinding
                clear.aciSendComment.setImageResource(
                    if (s.toString().isBlank()) R.drawable.ic_adapter_search_clear_empty
                    else 2131231722
                )
            }
        }
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (mode == 0) BulletinFragment.updateNextButtonState(source as BulletinFragment) else Unit
    }

    private fun onTextEdit(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun onTextRemoved(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun onTextInserted(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun onTextReplaced(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun onTextTrimmed(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun onTextCleared(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun onTextFiltered(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun onTextValidated(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private fun onTextNormalized(text: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
