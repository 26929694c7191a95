/*
 * Click target for the links in the problem text: type 0 asks the ForgotPasswordActivity to
 * dismiss, and any other type dials the support number.
 */
package app.forgotpassword

import android.text.style.ClickableSpan
import android.view.View
import com.oblelia.oblelia_mobile_android.ui.forgot_password.ForgotPasswordActivity

class LinkClickableSpan(val fragment: ForgotPasswordFragment, val type: Int) : ClickableSpan() {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (fragment.activity as ForgotPasswordActivity).onDismiss()
            }
            else -> {
                fragment.dialSupportNumber()
            }
        }
    }
}
