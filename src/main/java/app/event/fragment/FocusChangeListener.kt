/*
 * Reacts to focus changes on form fields of several screens, choosing the screen and the handling
 * by key. The email and form fields show a validation error when focus leaves them holding invalid
 * text. A follow-list search clears its results on focus and refreshes on blur. Three IBAN fields
 * are validated on blur and get starting text when focused empty. A dialog's password field is
 * refilled when left blank. File-private helpers at the end read the follow-list view model and
 * search text, and wrap the field-layout extensions in call form.
 */
package app.event.fragment

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.oblelia.oblelia_mobile_android.R
import app.extensions.setHelperTextWithPadding
import app.extensions.showInputError
import app.profile.ui.FollowTabsFragment
import app.changephone.FormFragment
import app.profile.payment.AddIbanFragment
import app.profile.payment.BankAccountFragment
import app.profile.payment.WithdrawFragment
import kotlin.jvm.internal.Ref
import app.profile.ProfileEmptyState

/**
 * The type of target depends on the key. Keys 0 to 5 expect, in order, SolraVexFragment,
 * FormFragment, FollowTabsFragment, AddIbanFragment, WithdrawFragment and BankAccountFragment. Any
 * other key expects a Ref.ObjectRef<Dialog>. A wrong pairing throws ClassCastException on the
 * first focus change.
 */
class FocusChangeListener(private val target: Any, private val key: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (key) {
            // Gaining focus always clears the helper text. Losing focus also clears it for an
            // empty field, so only non-empty invalid text shows the validator's error message.
            0 -> {
                val fragment = target as SolraVexFragment
                if (!hasFocus) {
                    val inputValue = fragment.binding.emailInput.text.toString()
                    if (inputValue.isNotEmpty()) {
                        if (!fragment.validationView.value.isValid(inputValue)) showInputError(fragment.binding.emailInputLayout, fragment.validationView.value.errorMessage())
                        else setHelperTextWithPadding(fragment.binding.emailInputLayout, "")
                    } else setHelperTextWithPadding(fragment.binding.emailInputLayout, "")
                } else setHelperTextWithPadding(fragment.binding.emailInputLayout, "")
            }
            // Same rule as key 0, applied to the form field of FormFragment.
            1 -> {
                val fragment = target as FormFragment
                if (!hasFocus) {
                    val inputValue = fragment.binding.formInput.text.toString()
                    if (inputValue.isNotEmpty()) {
                        if (!fragment.validationView.value.isValid(inputValue)) showInputError(fragment.binding.formInputLayout, fragment.validationView.value.errorMessage())
                        else setHelperTextWithPadding(fragment.binding.formInputLayout, "")
                    } else setHelperTextWithPadding(fragment.binding.formInputLayout, "")
                } else setHelperTextWithPadding(fragment.binding.formInputLayout, "")
            }
            // Focusing the search resets the empty state and empties the result list. Leaving it
            // refreshes the search only when the query is not blank, so a blank query keeps the
            // cleared list.
            2 -> {
                val fragment = target as FollowTabsFragment
                if (hasFocus) {
                    fragment.getViewModel().emptyState.value = ProfileEmptyState()
                    fragment.getViewModel().searchHelper.results.value = ArrayList()
                } else {
                    if (!fragment.isSearchBlank()) fragment.getViewModel().searchHelper.refresh()
                }
            }
            // On focus loss, an empty field gets its hover and error states turned off. A
            // non-empty one is run through the IBAN validator, and a failure shows the IBAN
            // warning. Gaining focus on an empty field writes "TR" into it as starting text.
            3 -> {
                val fragment = target as AddIbanFragment
                if (!hasFocus) {
                    if (fragment.binding.ibanInput.text.toString().isEmpty()) {
                        fragment.binding.ibanInputLayout.isHovered = false
                        fragment.binding.ibanInputLayout.isErrorEnabled = false
                    } else {
                        val inputValue = fragment.binding.ibanInput.text.toString()
                        // Only this case stores the check on the fragment, in isIbanValid. An
                        // empty field leaves that value unchanged.
                        fragment.isIbanValid = fragment.ibanValidator.isValid(inputValue)
                        if (!fragment.isIbanValid) {
                            fragment.binding.ibanInputLayout.isHovered = false
                            fragment.binding.ibanInputLayout.isErrorEnabled = true
                            fragment.binding.ibanInputLayout.error = fragment.getString(R.string.warning_for_iban)
                        }
                    }
                } else if (fragment.binding.ibanInput.text.toString().isEmpty()) fragment.binding.ibanInput.setText("TR")
            }
            // Same handling as key 3, for the IBAN field inside WithdrawFragment's ibanContainer,
            // without storing the result.
            4 -> {
                val fragment = target as WithdrawFragment
                if (!hasFocus) {
                    if (fragment.binding.ibanContainer.ibanInput.text.toString().isEmpty()) {
                        fragment.binding.ibanContainer.ibanInputLayout.isHovered = false
                        fragment.binding.ibanContainer.ibanInputLayout.isErrorEnabled = false
                    } else {
                        val inputValue = fragment.binding.ibanContainer.ibanInput.text.toString()
                        if (!fragment.ibanValidator.isValid(inputValue)) {
                            fragment.binding.ibanContainer.ibanInputLayout.isHovered = false
                            fragment.binding.ibanContainer.ibanInputLayout.isErrorEnabled = true
                            fragment.binding.ibanContainer.ibanInputLayout.error = fragment.getString(R.string.warning_for_iban)
                        }
                    }
                } else if (fragment.binding.ibanContainer.ibanInput.text.toString().isEmpty()) fragment.binding.ibanContainer.ibanInput.setText("TR")
            }
            // Same handling as key 3 for BankAccountFragment, also without storing the result.
            5 -> {
                val fragment = target as BankAccountFragment
                if (!hasFocus) {
                    if (fragment.binding.ibanInput.text.toString().isEmpty()) {
                        fragment.binding.ibanInputLayout.isHovered = false
                        fragment.binding.ibanInputLayout.isErrorEnabled = false
                    } else {
                        val inputValue = fragment.binding.ibanInput.text.toString()
                        if (!fragment.ibanValidator.isValid(inputValue)) {
                            fragment.binding.ibanInputLayout.isHovered = false
                            fragment.binding.ibanInputLayout.isErrorEnabled = true
                            fragment.binding.ibanInputLayout.error = fragment.getString(R.string.warning_for_iban)
                        }
                    }
                } else if (fragment.binding.ibanInput.text.toString().isEmpty()) fragment.binding.ibanInput.setText("TR")
            }
            else -> {
                if (!hasFocus) {
                    // The dialog is held in a reference captured by the enclosing lambda.
                    val dialogRef = target as Ref.ObjectRef<Dialog>
                    // Null text compares as not true, so only empty or whitespace-only text
                    // triggers the refill with "1".
                    if (dialogRef.element.findViewById<EditText>(R.id.passwordinput).text?.isBlank() == true) {
                        dialogRef.element.findViewById<EditText>(R.id.passwordinput).setText("1")
                        // Places the cursor after the new text; the length is read back from the
                        // field after setText.
                        dialogRef.element.findViewById<EditText>(R.id.passwordinput).setSelection(dialogRef.element.findViewById<EditText>(R.id.passwordinput).text?.length ?: 0.toString().length)
                    }
                }
            }
        }
    }
}

/** The follow lists screen holds its view model as a property; the search-focus case reads it through this call. */
private fun FollowTabsFragment.getViewModel() = viewModel
/**
 * A null searchInput makes the text the string "null", which is not blank, so the focus handler
 * then refreshes the search.
 */
private fun FollowTabsFragment.isSearchBlank() = binding.searchInput?.text.toString().isBlank()

// The call form of the field helpers (the layout first), as the focus cases write them.
private fun showInputError(layout: com.google.android.material.textfield.TextInputLayout, text: String?) = layout.showInputError(text)
private fun setHelperTextWithPadding(layout: com.google.android.material.textfield.TextInputLayout, text: String?) =
    layout.setHelperTextWithPadding(text)
