package validation

import android.content.Context
import android.util.Patterns
import com.oblelia.oblelia_mobile_android.R

/** Checks an e-mail field of a form; the message is shown under the field when the check fails. */
class ValidationView(private val context: Context) {
    fun isValid(value: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches()

    fun errorMessage(): String = context.getString(R.string.invalid_email)
}
