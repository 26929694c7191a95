/*
 * Reacts to LoginViewModel results for ForgotPasswordFragment: type 0 handles the remind response
 * and any other type the validation response. On a successful remind, it copies the response into
 * the fragment's fields, builds bold and linked spans for the phone, e-mail and problem texts, and
 * disables whichever channel is invalid. An error hides the loading state and shows the message in
 * a snackbar, while loading shows it. A successful validation replaces the screen with
 * PasswordResetSuccessFragment for the method in verificationMethod and then clears
 * validateTrigger.
 */
package app.forgotpassword

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.lifecycle.Observer
import com.oblelia.oblelia_mobile_android.ui.forgot_password.ForgotPasswordActivity
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindFirstResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import tabs.navigation.FragmentTransactionType

class PasswordRemindObserver(val fragment: ForgotPasswordFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val resource = value as Resource<*>
                // Success with null data matches none of the branches, so the loading state is
                // left as it is.
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    fragment.hideLoading()
                    // data must be a PasswordRemindFirstResponse or the cast throws.
                    fragment.emailValid = (resource.data as PasswordRemindFirstResponse).emailValid
                    fragment.phoneValid = (resource.data as PasswordRemindFirstResponse).phoneValid
                    fragment.email = (resource.data as PasswordRemindFirstResponse).email
                    fragment.phone = (resource.data as PasswordRemindFirstResponse).phone
                    fragment.secret = (resource.data as PasswordRemindFirstResponse).secret
                    fragment.playerId = (resource.data as PasswordRemindFirstResponse).playerId
                    // the phone number is shown with only its first and last two digits
                    val phonePrefix = fragment.phone.substring(0, 2)
                    val phone = fragment.phone
                    // For "0123456789" the prefix is "01" and the suffix "89", giving "01* *** **
                    // 89"; a phone shorter than two characters makes substring throw
                    // StringIndexOutOfBoundsException.
                    val phoneSuffix = phone.substring(phone.length - 2, fragment.phone.length)
                    fragment.maskedPhone = phonePrefix + "* *** ** " + phoneSuffix
                    val email = fragment.email
                    val length = email.length
                    // scans up to the '@' of the e-mail; the position found is not used
                    var index = 0
                    while (index < length && email[index] != '@') {
                        index++
                    }
                    // The whole e-mail is shown, and only its own length is bolded, so the
                    // appended resource text stays plain.
                    val emailMessage = fragment.email + fragment.getString(2131953050)
                    fragment.maskedPhone = fragment.maskedPhone + fragment.getString(2131953051)
                    val emailSpan = SpannableString(emailMessage)
                    // StyleSpan(1) is bold, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                    // inserted at either edge does not take the style.
                    emailSpan.setSpan(StyleSpan(1), 0, fragment.email.length, 33)
                    val phoneSpan = SpannableString(fragment.maskedPhone)
                    // The bold length is 13, which covers exactly the masked number before the
                    // appended text.
                    phoneSpan.setSpan(StyleSpan(1), 0, 13, 33)
                    // the two links sit at fixed positions of the problem text
                    val problemSpan = SpannableString(fragment.getString(2131952812))
                    // The range 85 to 99 dials support through LinkClickableSpan type 1, and 116
                    // to 128 dismisses through type 0; the resource string must be at least 128
                    // characters long, or setSpan throws IndexOutOfBoundsException.
                    problemSpan.setSpan(LinkClickableSpan(fragment, 1), 85, 99, 33)
                    problemSpan.setSpan(StyleSpan(1), 85, 99, 33)
                    problemSpan.setSpan(ForegroundColorSpan(fragment.resources.getColor(2131100102)), 85, 99, 33)
                    problemSpan.setSpan(LinkClickableSpan(fragment, 0), 116, 128, 33)
                    problemSpan.setSpan(StyleSpan(1), 116, 128, 33)
                    problemSpan.setSpan(ForegroundColorSpan(fragment.resources.getColor(2131100102)), 116, 128, 33)
                    val bufferType = TextView.BufferType.SPANNABLE
                    fragment.binding.phoneText.setText(phoneSpan, bufferType)
                    fragment.binding.emailText.setText(emailSpan, bufferType)
                    fragment.binding.problemText.setText(problemSpan, bufferType)
                    // LinkMovementMethod is what delivers taps to the ClickableSpans; without it
                    // the links would not respond.
                    fragment.binding.problemText.movementMethod = LinkMovementMethod.getInstance()
                    val phoneValid = fragment.phoneValid
                    // Visibility 0 is VISIBLE and 8 is GONE. With both channels invalid, both
                    // options are disabled, the no-contact message and the support and dismiss
                    // texts appear, and the problem text and continue button are hidden.
                    if (!phoneValid && !fragment.emailValid) {
                        fragment.binding.phoneText.isEnabled = false
                        fragment.binding.phoneCheckBox.isClickable = false
                        fragment.binding.emailText.isEnabled = false
                        fragment.binding.emailCheckBox.isClickable = false
                        fragment.binding.noContactText.visibility = 0
                        fragment.binding.noContactIcon.visibility = 0
                        fragment.binding.callSupportText.visibility = 0
                        fragment.binding.dismissText.visibility = 0
                        fragment.binding.problemText.visibility = 8
                        fragment.binding.continueButton.visibility = 8
                    } else if (!phoneValid) {
                        // Only the phone is invalid: its option is disabled and its warning shown,
                        // while e-mail stays usable.
                        fragment.binding.phoneText.isEnabled = false
                        fragment.binding.phoneCheckBox.isClickable = false
                        fragment.binding.phoneInvalidText.visibility = 0
                        fragment.binding.phoneInvalidIcon.visibility = 0
                    } else if (!fragment.emailValid) {
                        // Only the e-mail is invalid, the mirror of the phone case.
                        fragment.binding.emailText.isEnabled = false
                        fragment.binding.emailCheckBox.isClickable = false
                        fragment.binding.emailInvalidText.visibility = 0
                        fragment.binding.emailInvalidIcon.visibility = 0
                    } else {
                        // Both channels are valid, so both options stay usable.
                        fragment.binding.bothValidText.visibility = 0
                    }
                } else if (resource.status == Status.ERROR) {
                    // The loading state is hidden even when there is no view or no message, in
                    // which case no snackbar appears.
                    fragment.hideLoading()
                    val view = fragment.view
                    if (view != null) {
                        val message = resource.message
                        if (message != null) {
                            AppUtils.showSnackbar(view, message, 2131100311)
                        }
                    }
                } else if (resource.status == Status.LOADING) {
                    fragment.showLoading()
                }
            }
            else -> {
                // A null value or any status other than SUCCESS is ignored.
                val resource = value as Resource<*>?
                if (resource != null && resource.status == Status.SUCCESS) {
                    // The success screen gets "success_id" as the method and "email_or_sms" as the
                    // phone or e-mail, both taken from fields set by the remind response.
                    if (fragment.verificationMethod == "sms") {
                        val activity = fragment.activity as ForgotPasswordActivity
                        val phone = fragment.phone
                        val successFragment = PasswordResetSuccessFragment()
                        val bundle = Bundle()
                        bundle.putString("success_id", "sms")
                        bundle.putString("email_or_sms", phone)
                        successFragment.arguments = bundle
                        activity.commitFragment(successFragment, FragmentTransactionType.Replace, false)
                        // validateTrigger is reset only after the replacement has been committed,
                        // in both branches.
                        fragment.loginViewModel.validateTrigger.value = null
                    } else if (fragment.verificationMethod == "email") {
                        val activity = fragment.activity as ForgotPasswordActivity
                        val email = fragment.email
                        val successFragment = PasswordResetSuccessFragment()
                        val bundle = Bundle()
                        bundle.putString("success_id", "email")
                        bundle.putString("email_or_sms", email)
                        successFragment.arguments = bundle
                        activity.commitFragment(successFragment, FragmentTransactionType.Replace, false)
                        fragment.loginViewModel.validateTrigger.value = null
                    }
                }
            }
        }
    }
}
