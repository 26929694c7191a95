package app.register.validation

import android.content.Context
import loading.LoadingController
import session.LoadingSpinnerDialog
import validation.ValidationView

/** The register and change-phone screens' loading indicator (the application's spinner over [context]) and e-mail rule. */
class LoadingView(private val context: Context) : LoadingController by LoadingSpinnerDialog, Validator {
    fun show() = show(context)

    // The e-mail field's rule: the register form's emailValidator slot holds this class.
    override fun isValid(value: String): Boolean = ValidationView(context).isValid(value)

    override fun getErrorMessage(): String = ValidationView(context).errorMessage()
}
