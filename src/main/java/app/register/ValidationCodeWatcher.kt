/*
 * Watches the validation code input. Once its text is exactly six characters long, the helper text
 * is set to a single space through setHelperTextWithPadding; other lengths change nothing, and the
 * other two callbacks do nothing.
 */
package app.register

import android.text.Editable
import android.text.TextWatcher
import app.binding.RegisterActivationBinding
import app.extensions.setHelperTextWithPadding

internal class ValidationCodeWatcher(private val fragment: ActivationDialogFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        if (s != null && s.length == 6) {
            (fragment.binding as RegisterActivationBinding).RegisterValidationCodeInput.setHelperTextWithPadding(" ")
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
