package app.register.validation

import android.content.Context
import loading.LoadingController
import session.SessionTracker

/** The register and change-phone screens' loading indicator (the application's spinner over [context]) and phone rule. */
class LoadingView(private val context: Context) : LoadingController by SessionTracker, Validator {
    fun show() = show(context)

    // The phone field's rule: the register form and the change-phone form's factory build this
    // class as their phone number's validator.
    override fun isValid(value: String): Boolean = PhoneValidator(context).isValid(value)

    override fun getErrorMessage(): String = PhoneValidator(context).getErrorMessage()
}
