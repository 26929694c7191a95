/*
 * Shows the outcome screen of the forgot-password flow, choosing its text from the `success_id`
 * argument. For "email" and "sms" it reports where the code was sent and bolds that address. For
 * "sms" the number is masked first. For "finish" it reports success, and the button then swaps in
 * `BoardingFragment`; for any other id the button closes the host activity.
 */
package app.forgotpassword

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.ui.forgot_password.ForgotPasswordActivity
import login.viewmodel.LoginViewModel
import app.binding.ConstraintTextBinding
import tabs.navigation.FragmentTransactionType

class PasswordResetSuccessFragment : BaseFragment<ConstraintTextBinding>() {

    /**
     * This factory must be assigned before `onViewCreated` runs, or reading it throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var successId = ""
    private var emailOrSms: String = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ConstraintTextBinding =
        ConstraintTextBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This requests the activity-scoped `LoginViewModel` and creates it through the factory if
        // it is absent; the returned instance is not stored.
        activity?.let { ViewModelProvider(it, viewModelFactory)[LoginViewModel::class] }
        // A missing argument leaves an empty id, which matches no branch below, so the title and
        // description are left unset.
        successId = arguments?.getString(SUCCESS_ID, "") ?: ""
        emailOrSms = arguments?.getString(EMAIL_OR_SMS, "") ?: ""
        // The host must be `ForgotPasswordActivity`; any other activity makes this cast throw.
        val toolbar = (this.activity as ForgotPasswordActivity).binding.appBar
        toolbar.setTitle(getString(R.string.title_profile_forgot_password))
        toolbar.setBackIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close))
        if (successId == "email") {
            binding.textTitle.text = getString(R.string.text_checkyourmail)
            val resultString = getString(R.string.text_otpsent, emailOrSms)
            val spannableString = SpannableString(resultString)
            // The bold span runs from index 30 to 30 plus the address length of the formatted
            // text.
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 30, 30 + emailOrSms.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.textDescription.setText(spannableString, TextView.BufferType.SPANNABLE)

        } else if (successId == "sms") {
            binding.textTitle.text = getString(R.string.text_checkyoursms)
            // Keeps the first two and last two characters, so "5551234567" becomes "55* *** **
            // 67"; the value needs at least two characters.
            emailOrSms = "${emailOrSms.substring(0, 2)}* *** ** ${emailOrSms.substring(emailOrSms.length - 2, emailOrSms.length)}"
            val resultString = getString(R.string.text_otpsent_sms, emailOrSms)
            val spannableString = SpannableString(resultString)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 30, 30 + emailOrSms.length , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.textDescription.setText(spannableString, TextView.BufferType.SPANNABLE)
        } else if (successId == "finish") {
            binding.textTitle.text = getString(R.string.text_successful)
            binding.textDescription.text = getString(R.string.text_passwordhas)
        }
        binding.btnBackToLogin.setOnClickListener {
            // Only the "finish" state stays in the activity and replaces the content with the
            // boarding screen; email and sms confirmations close the whole activity.
            if (successId == "finish") {
                (this.activity as ForgotPasswordActivity).apply {
                    commitFragment(BoardingFragment(), FragmentTransactionType.Replace, true)
                }
            } else {
                requireActivity().finish()
            }
        }
    }

    companion object {
        private const val SUCCESS_ID = "success_id"
        private const val EMAIL_OR_SMS = "email_or_sms"
    }
}
