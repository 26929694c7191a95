/*
 * Reacts to focus changes in one of two setups fixed by the constructor. With a fragment (mode 0)
 * it defers to BulletinFragment.handleFieldFocusChange. With a username-dialog binding (mode 1) it
 * shows the binding's warning text only while the field is focused and empty, and hides it
 * otherwise.
 */
package app.forgotpassword

import android.view.View
import com.oblelia.oblelia_mobile_android.widgets.forgot_password.FloatedEditText
import app.binding.DialogChangeUsernameBinding

class FloatedEditTextFocusListener : View.OnFocusChangeListener {
    val mode: Int
    val owner: Any
    val editText: FloatedEditText

    constructor(binding: DialogChangeUsernameBinding, editText: FloatedEditText) {
        mode = 1
        this.owner = binding
        this.editText = editText
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> BulletinFragment.handleFieldFocusChange(editText, owner as BulletinFragment, hasFocus)
            else -> (owner as DialogChangeUsernameBinding).textWarning.visibility =
                if (hasFocus && editText.isEmpty) View.VISIBLE else View.GONE
        }
    }

    constructor(editText: FloatedEditText, fragment: BulletinFragment) {
        mode = 0
        this.editText = editText
        this.owner = fragment
    }
}
