/*
 * Routes the change-password screen's back click, submit click and text changes through one
 * function object, chosen by type, that reads the fragment's binding and flags. A submit goes out
 * only when formValid, passwordValid and passwordAgainValid are all true; FocusChangeHandler sets
 * these when fields lose focus. Otherwise one dialog names the first problem found, and its button
 * moves focus to the right input. A successful submit sends the current and new passwords and
 * observes the API result with an adapter bound to the fragment. Every text change recomputes the
 * rule indicators and the strength bar from scratch.
 */
package changepassword

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import app.forgotpassword.DismissDialogClickListener
import app.remote.ApiRequest
import app.blockedusers.ObserverAdapter
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.util.RunnableClickListener
import com.oblelia.oblelia_mobile_android.vo.profile.security.ChangePasswordRequest

/**
 * Callbacks of [ChangePasswordFragment]; [type] selects the action: 0 goes back and switches the main tab,
 * 1 submits the form or explains what is missing, otherwise updates the password rules for the typed text.
 */
class ChangePasswordHandler(
      val fragment: ChangePasswordFragment,
      val type: Int
): (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                value as View
                fragment.navManager.goBack()
                // Posting FocusRunnable type 2 to the main looper with a 100 ms delay runs the tab
                // switch after this callback and the back navigation have returned.
                Handler(Looper.getMainLooper()).postDelayed(FocusRunnable(fragment, 2), 100L)
            }
            1 -> {
                value as View
                // The flags change only when a field loses focus, so a field that has not lost
                // focus since its last edit still carries its earlier result.
                if (fragment.formValid && fragment.passwordValid && fragment.passwordAgainValid) {
                    // Without an attached context nothing is sent and no dialog appears.
                    if (fragment.context != null) {
                        val viewModel = fragment.viewModel
                        val request = ChangePasswordRequest(
                            fragment.binding.etCurrentPassword.text.toString(),
                            fragment.binding.etNewPassword.text.toString()
                        )
                        val repository = viewModel.repository
                        // The result is observed with the view lifecycle owner, so observation
                        // ends when the fragment's view is destroyed.
                        ApiRequest(repository, request, repository.appExecutors, repository.apiService, 7).asLiveData()
                            .observe(fragment.viewLifecycleOwner, ObserverAdapter(fragment, 2))
                    }
                } else {
                    // Reached when a flag is false: if all three fields hold text, the dialog
                    // explains the failed rule; otherwise it names the first empty field.
                    val currentPassword = fragment.binding.etCurrentPassword.text
                    if (!currentPassword.isNullOrEmpty() && !fragment.binding.etNewPassword.text.isNullOrEmpty()
                        && !fragment.binding.etNewPasswordAgain.text.isNullOrEmpty()) {
                        // passwordValid is tested first, so when both password checks fail only
                        // this dialog appears; its button focuses the new password input through
                        // FocusRunnable type 0.
                        if (!fragment.passwordValid) {
                            val focusRunnable = FocusRunnable(fragment, 0)
                            val context = fragment.requireContext()
                            val title = fragment.getString(2131952075)
                            val message = fragment.getString(2131952195)
                            val buttonText = fragment.getString(2131951897)
                            val builder = AlertDialog.Builder(context, 2132017155)
                            builder.setTitle(title)
                            builder.setMessage(message)
                            builder.setPositiveButton(buttonText, RunnableClickListener(focusRunnable, 1))
                            builder.setNegativeButton("", DismissDialogClickListener(11))
                            builder.show()
                        } else if (!fragment.passwordAgainValid) {
                            val focusRunnable = FocusRunnable(fragment, 1)
                            val context = fragment.requireContext()
                            val title = fragment.getString(2131952075)
                            val message = fragment.getString(2131952189)
                            val buttonText = fragment.getString(2131951897)
                            val builder = AlertDialog.Builder(context, 2132017155)
                            builder.setTitle(title)
                            builder.setMessage(message)
                            builder.setPositiveButton(buttonText, RunnableClickListener(focusRunnable, 1))
                            builder.setNegativeButton("", DismissDialogClickListener(11))
                            builder.show()
                        }
                    } else {
                        // Fields are checked in the order current, new, repeat, and the first
                        // empty one picks the message. For example, a filled current field with an
                        // empty new field shows the new-password message.
                        if (!fragment.binding.etCurrentPassword.text.isNullOrEmpty()) {
                            if (!fragment.binding.etNewPassword.text.isNullOrEmpty()) {
                                if (fragment.binding.etNewPasswordAgain.text.isNullOrEmpty()) {
                                    val context = fragment.requireContext()
                                    val title = fragment.getString(2131952075)
                                    val message = fragment.getString(2131952190)
                                    val buttonText = fragment.getString(2131951897)
                                    DialogUtils.showDialog(context, title, message, buttonText, fragment::focusView)
                                }
                            } else {
                                val context = fragment.requireContext()
                                val title = fragment.getString(2131952075)
                                val message = fragment.getString(2131952194)
                                val buttonText = fragment.getString(2131951897)
                                DialogUtils.showDialog(context, title, message, buttonText, fragment::focusView)
                            }
                        } else {
                            val context = fragment.requireContext()
                            val title = fragment.getString(2131952075)
                            val message = fragment.getString(2131952198)
                            val buttonText = fragment.getString(2131951897)
                            DialogUtils.showDialog(context, title, message, buttonText, fragment::focusView)
                        }
                    }
                }
            }
            else -> {
                // The value is the current new-password text; a null value fails at the non-null
                // assertion below.
                val password = value as String?
                val binding = fragment.binding
                val s = password!!
                // Each rule indicator uses the view's selected state: upper/lower needs matches
                // for both cases, and digit/length needs a digit match and a length match.
                binding.tvRuleUpperLower.isSelected =
                    fragment.lowerCaseRegex.containsMatchIn(s) && fragment.upperCaseRegex.containsMatchIn(s)
                fragment.binding.tvRuleDigitLength.isSelected =
                    fragment.digitRegex.containsMatchIn(s) && fragment.minLengthRegex.containsMatchIn(s)
                val specialCharRegex = fragment.specialCharRegex
                // The special-character indicator has three states: a match plus an underscore or
                // hyphen sets selected and hovered; a match alone sets activated and hovered; no
                // match clears all three.
                if (specialCharRegex.containsMatchIn(s) && (s.contains("_") || s.contains("-"))) {
                    fragment.binding.tvRuleSpecialChar.isActivated = false
                    fragment.binding.tvRuleSpecialChar.isHovered = true
                    fragment.binding.tvRuleSpecialChar.isSelected = true
                } else if (specialCharRegex.containsMatchIn(s)) {
                    fragment.binding.tvRuleSpecialChar.isSelected = false
                    fragment.binding.tvRuleSpecialChar.isHovered = true
                    fragment.binding.tvRuleSpecialChar.isActivated = true
                } else {
                    fragment.binding.tvRuleSpecialChar.isActivated = false
                    fragment.binding.tvRuleSpecialChar.isSelected = false
                    fragment.binding.tvRuleSpecialChar.isHovered = false
                }
                val strengthBinding = fragment.binding
                // Strength as progress percentage and the matching bar drawable.
                val strength = if (fragment.strongPasswordRegex.containsMatchIn(s)) {
                    // The regexes are tried strongest first, so text matching several of them gets
                    // the highest level; levels 35 and 0 share one drawable.
                    Pair(100, ContextCompat.getDrawable(fragment.requireContext(), 2131231091))
                } else if (fragment.mediumPasswordRegex.containsMatchIn(s)) {
                    Pair(70, ContextCompat.getDrawable(fragment.requireContext(), 2131231090))
                } else if (fragment.weakPasswordRegex.containsMatchIn(s)) {
                    Pair(35, ContextCompat.getDrawable(fragment.requireContext(), 2131231092))
                } else {
                    Pair(0, ContextCompat.getDrawable(fragment.requireContext(), 2131231092))
                }
                val progress = strength.first
                val progressBar = strengthBinding.pbPasswordStrength
                progressBar.progress = progress
                progressBar.progressDrawable = strength.second
            }
        }
    }
}
