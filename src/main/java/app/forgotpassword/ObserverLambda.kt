package app.forgotpassword

import android.text.Editable
import android.text.TextWatcher

/**
 * A field watcher of the password-remind sheet's first step (kind 0 month, 1 year, 2 identity number):
 * each change re-checks the step, so continue is enabled only while every field is filled.
 */
class ObserverLambda(private val fragment: PasswordRemindBottomSheet, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        PasswordRemindBottomSheet.updateNextButtonState(fragment)
    }
}
