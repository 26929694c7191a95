/*
 * Turns a click into one of four fragment actions, chosen by actionType: 0 opens a confirmation
 * dialog, 1 shows a message, 2 submits the validation code, and any other value resends the code.
 */
package app.forgotpassword

import android.view.View
import com.oblelia.oblelia_mobile_android.util.MessageUtils
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import java.util.Locale

class ClickActionListener2(
    val fragment: ForgotPasswordActivationFragment,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val alert = DialogUtils.buildDialog(
                    fragment.requireContext(),
                    fragment.getString(R.string.resend_otp_desc),
                    true
                )
                // Uppercasing with Locale.ROOT keeps the button labels independent of device
                // locale rules, such as the Turkish dotted i.
                alert.setPositiveButton(
                    fragment.getString(R.string.ok).uppercase(Locale.ROOT),
                    MultiActionClickListener(fragment, 0)
                )
                alert.setNegativeButton(
                    fragment.getString(R.string.cancel).uppercase(Locale.ROOT),
                    DismissDialogClickListener(1)
                )
                alert.show()
            }

            1 -> {
                // The safe call skips the message when the fragment has no context, where
                // requireContext in case 0 would throw instead.
                fragment.context?.let {
                    MessageUtils.showMessage(it, null)
                }
            }

            2 -> {
                fragment.submitValidationCode()
            }

            else -> {
                // Every actionType outside 0 to 2, negatives included, ends up here.
                fragment.resendCode()
            }
        }
    }
}
