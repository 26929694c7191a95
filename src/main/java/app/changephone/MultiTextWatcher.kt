/*
 * Formats and checks text typed into several different screens from one TextWatcher class, and an
 * integer kind fixed at construction picks the behaviour. Only afterTextChanged does any work. It
 * casts target to the screen, binding, dialog holder or function that the kind expects, then
 * updates views and view models from the new text. Kinds 2 to 5 share one IBAN routine: force a TR
 * prefix, space the text into groups of four, clear any shown error and the stored IBAN, then
 * store the text again only if the screen's ibanPattern matches. Inserts into the Editable call
 * this watcher again with the longer text, so the IBAN steps repeat until no more inserts are
 * needed.
 */
package app.changephone

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.vo.account.CheckUsernameModel

import kotlin.jvm.internal.Ref

import app.binding.SearchBindingBase
import app.binding.FollowInputBinding
import app.binding.AuthorCouponBinding
import app.binding.FragmentIbanBinding
import app.binding.LinearRootBinding
import app.binding.CouponDetailBinding
import app.binding.PhoneBinding
import androidx.core.content.ContextCompat
import app.extensions.setHelperTextBackground
import app.extensions.setInputHelperText
import app.extensions.showInputErrorWithIcon
import app.profile.payment.WithdrawFragment
import app.profile.payment.AddIbanFragment
import app.profile.payment.BankAccountsFragment
import app.profile.payment.BankAccountFragment
import app.profile.ui.FollowTabsFragment
import app.social3.SearchDialogFragment
import category.ProfileFragment

/**
 * target must have the type its kind casts it to, and a mismatch only throws ClassCastException
 * when the text first changes, not here. Kind -1 takes a function, 0 a FormFragment, 1 a
 * FollowTabsFragment, 2 an AddIbanFragment, 3 a BankAccountsFragment, 4 a BankAccountFragment, 5 a
 * WithdrawFragment, 6 a Ref.ObjectRef holding a Dialog, 7 an AuthorCouponBinding, 8 a
 * SearchDialogFragment and 9 a FollowInputBinding. Any other value expects a ProfileFragment.
 */
class MultiTextWatcher constructor(
    val target: Any,
    val kind: Int,
) : TextWatcher {
    /** A watcher that hands the text to [onTextChanged] after each change. */
    constructor(onTextChanged: (CharSequence?) -> Unit) : this(onTextChanged, -1)

    /**
     * No kind reacts before a change, so listeners only ever see the finished text in
     * afterTextChanged.
     */
    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        when (kind) {}
    }

    /**
     * Also does nothing for every kind.
     */
    override fun onTextChanged(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        when (kind) {}
    }

    /**
     * Gets the live Editable, so inserting into it changes what the user sees and calls this
     * method again with the new text.
     */
    override fun afterTextChanged(editable: Editable?) {
        // Kind -1 comes from the secondary constructor, which stores the function itself as
        // target, so the Editable is handed straight to that function.
        when (kind) {
            -1 -> (target as (CharSequence?) -> Unit)(editable)
            0 -> {
                if (editable != null) {
                    val text = editable.toString()
                    // Only a text of exactly one character is checked. If that character is
                    // anything other than 5, the phone field is emptied: typing 0 leaves an empty
                    // field, while 5 stays. Longer text, such as a pasted number, is not checked
                    // here.
                    if (text.length == 1) {
                        if (text != "5") {
                            (target as FormFragment).binding.phoneInput.setText("")
                        }
                    }
                }
            }

            1 -> {
                val fragment = target as FollowTabsFragment
                val binding = (fragment.binding as SearchBindingBase)
                val searchField = binding.searchInput
                // Works only while the search field has focus, so changes made while it is
                // unfocused leave icons and search text alone. A missing field still falls
                // through.
                if (searchField == null || searchField.hasFocus()) {
                    val value = (fragment.binding as SearchBindingBase).searchInput?.text.toString()
                    val searchField = (fragment.binding as SearchBindingBase).searchInput
                    if (searchField != null) {
                        val left = fragment.searchIcon
                        // The clear icon shows only for non-blank text: typing a shows it, while
                        // deleting back to empty or to spaces removes it.
                        val right = if (value.isBlank()) null else fragment.clearIcon
                        // The stored rightDrawable and leftDrawable are only overwritten with
                        // non-null icons. The call below passes right as it is, so a null right
                        // removes the shown end icon, while top and bottom are kept from the
                        // field.
                        if (right != null) {
                            searchField.rightDrawable = right
                        }
                        if (left != null) {
                            searchField.leftDrawable = left
                        }
                        searchField.setCompoundDrawablesWithIntrinsicBounds(
                            left,
                            searchField.topDrawable,
                            right,
                            searchField.bottomDrawable
                        )
                    }
                    // Set even for empty text, so clearing the field also clears the view model's
                    // search text.
                    fragment.viewModel.searchText.value = value
                }
            }

            2 -> {
                // A null Editable throws on !!. The length is read once, before any insert, and is
                // the bound of the spacing loop below.
                val length = editable!!.length

                // A single digit gets the TR prefix
                if (length == 1 && Character.isDigit(editable[0])) {
                    // Typing 1 into an empty field gives TR1. The insert re-enters the watcher
                    // with length 3, which passes the prefix check and is too short to get a
                    // space.
                    editable.insert(0, "TR")
                }

                //Starts with TR
                if (length > 2 && !(editable[0] == 'T' && editable[1] == 'R')) {
                    // Reached for text of three or more characters that does not start with TR.
                    if (editable[0] == 'T' && editable[1] != 'R') {
                        if (editable[0] != 'T' && editable[1] == 'R') {
                            if (editable[0] != 'T' || editable[1] != 'R') {
                                editable.insert(0, "TR")
                            }
                        } else {
                            // Taken whenever the first character is T, so TX12 becomes TRX12.
                            editable.insert(1, "R")
                        }
                    } else {
                        // Any other first character gets a T in front. R123 becomes TR123. 5123
                        // becomes T5123, and the re-entered call then inserts R to give TR5123.
                        editable.insert(0, "T")
                    }
                }

                //5'de bir " " boşluk ekle
                var i = 4
                // Positions 4, 9, 14 and so on must hold spaces, which gives groups of four:
                // TR5123 becomes TR51 23. Each insert re-enters the watcher, which spaces later
                // positions against the new length.
                while (i < length) {
                    if (editable[i] != ' ') {
                        editable.insert(i, " ")
                    }
                    i += 5
                }

                (target as AddIbanFragment).viewModel.setIban(null)
                (target.binding as FragmentIbanBinding).ibanInfoText.setText("")
                (target.binding as FragmentIbanBinding).ibanInputLayout.isErrorEnabled = false
                (target.binding as FragmentIbanBinding).ibanInputLayout.error = null
                (target.binding as FragmentIbanBinding).ibanErrorView.visibility = View.GONE

                // The stored IBAN was reset to null and the error UI cleared just above. So the
                // view model holds a value only while ibanInput's formatted text matches
                // ibanPattern, and after any non-matching edit it stays null.
                val isValid =
                    target.ibanPattern.matches((target.binding as FragmentIbanBinding).ibanInput.text.toString())
                if (isValid) {
                    target.viewModel.setIban((target.binding as FragmentIbanBinding).ibanInput.text.toString())
                }
            }

            // Same prefix, spacing and validation rules as kind 2, for BankAccountsFragment and its
            // nested ibanLayout.
            3 -> {
                // Same null rule as kind 2: !! throws on a null Editable, and the length read here
                // bounds the spacing loop.
                val length = editable!!.length

                if (length == 1 && Character.isDigit(editable[0])) {
                    editable.insert(0, "TR")
                }

                if (length > 2 && !(editable[0] == 'T' && editable[1] == 'R')) {
                    if (editable[0] == 'T' && editable[1] != 'R') {
                        if (editable[0] != 'T' && editable[1] == 'R') {
                            if (editable[0] != 'T' || editable[1] != 'R') {
                                editable.insert(0, "TR")
                            }
                        } else {
                            editable.insert(1, "R")
                        }
                    } else {
                        editable.insert(0, "T")
                    }
                }

                var i = 4
                while (i < length) {
                    if (editable[i] != ' ') {
                        editable.insert(i, " ")
                    }
                    i += 5
                }

                (target as BankAccountsFragment).viewModel.setIban(null)
                (target.binding as LinearRootBinding).ibanLayout.ibanErrorView.visibility = View.GONE
                (target.binding as LinearRootBinding).ibanLayout.ibanInputLayout.isErrorEnabled = false
                (target.binding as LinearRootBinding).ibanLayout.ibanInputLayout.error = null
                (target.binding as LinearRootBinding).ibanLayout.ibanInfoText.setText("")

                // Validates the text of the nested ibanLayout input, not the Editable passed in.
                val isValid =
                    target.ibanPattern.matches((target.binding as LinearRootBinding).ibanLayout.ibanInput.text.toString())
                if (isValid) {
                    target.viewModel.setIban((target.binding as LinearRootBinding).ibanLayout.ibanInput.text.toString())
                }
            }

            // Same prefix, spacing and validation as kind 2, for BankAccountFragment with a
            // PhoneBinding. Here only the input layout's error is cleared; no info text or error
            // view is touched.
            4 -> {
                val length = editable!!.length

                if (length == 1 && Character.isDigit(editable[0])) {
                    editable.insert(0, "TR")
                }

                if (length > 2 && !(editable[0] == 'T' && editable[1] == 'R')) {
                    if (editable[0] == 'T' && editable[1] != 'R') {
                        if (editable[0] != 'T' && editable[1] == 'R') {
                            if (editable[0] != 'T' || editable[1] != 'R') {
                                editable.insert(0, "TR")
                            }
                        } else {
                            editable.insert(1, "R")
                        }
                    } else {
                        editable.insert(0, "T")
                    }
                }

                var i = 4
                while (i < length) {
                    if (editable[i] != ' ') {
                        editable.insert(i, " ")
                    }
                    i += 5
                }
                (target as BankAccountFragment).viewModel.setIban(null)
                (target.binding as PhoneBinding).ibanInputLayout.isErrorEnabled = false
                (target.binding as PhoneBinding).ibanInputLayout.error = null


                // As in kind 2, setIban(null) above means a non-matching edit leaves the view
                // model without an IBAN.
                val isValid =
                    target.ibanPattern.matches((target.binding as PhoneBinding).ibanInput.text.toString())
                if (isValid) {
                    target.viewModel.setIban((target.binding as PhoneBinding).ibanInput.text.toString())
                }
            }

            // Same rules as kind 2, for WithdrawFragment, whose view model is ibanViewModel.
            5 -> {
                // Same steps as kind 2. The stored IBAN goes to ibanViewModel rather than
                // viewModel.
                val length = editable!!.length

                if (length == 1 && Character.isDigit(editable[0])) {
                    editable.insert(0, "TR")
                }

                if (length > 2 && !(editable[0] == 'T' && editable[1] == 'R')) {
                    if (editable[0] == 'T' && editable[1] != 'R') {
                        if (editable[0] != 'T' && editable[1] == 'R') {
                            if (editable[0] != 'T' || editable[1] != 'R') {
                                editable.insert(0, "TR")
                            }
                        } else {
                            editable.insert(1, "R")
                        }
                    } else {
                        editable.insert(0, "T")
                    }
                }

                var i = 4
                while (i < length) {
                    if (editable[i] != ' ') {
                        editable.insert(i, " ")
                    }
                    i += 5
                }

                (target as WithdrawFragment).ibanViewModel.setIban(null)
                (target.binding as CouponDetailBinding).ibanLayout.ibanInfoText.setText("")
                (target.binding as CouponDetailBinding).ibanLayout.ibanInputLayout.isErrorEnabled = false
                (target.binding as CouponDetailBinding).ibanLayout.ibanInputLayout.error = null
                (target.binding as CouponDetailBinding).ibanLayout.ibanErrorView.visibility = View.GONE

                // ibanViewModel is only set again on a match, so it stays null while the text
                // fails ibanPattern.
                val isValid =
                    target.ibanPattern.matches((target.binding as CouponDetailBinding).ibanLayout.ibanInput.text.toString())
                if (isValid) {
                    target.ibanViewModel.setIban((target.binding as CouponDetailBinding).ibanLayout.ibanInput.text.toString())
                }
            }

            6 -> {
                if (editable != null) {
                    val sms = editable.toString()
                    if (!sms.isBlank()) {
                        // Integer.parseInt throws NumberFormatException for non-blank text that is
                        // not a plain integer, such as 1.5 or a value past Int range.
                        val number: Int = Integer.parseInt(editable.toString())
                        // The Dialog is read from the ref on every change, so the ref may be
                        // filled after this watcher is created.
                        val dialogRef = target as Ref.ObjectRef<*>
                        // A positive value writes 0 into the dialog's minuteValue field, and 0
                        // writes 1. Negative numbers change nothing. In both cases the cursor then
                        // moves to the end of the new text.
                        if (number > 0) {
                            (dialogRef.element as Dialog).findViewById<EditText>(R.id.minuteValue)
                                .setText(0.toString())
                            (dialogRef.element as Dialog).findViewById<EditText>(R.id.minuteValue)
                                .setSelection(
                                    (dialogRef.element as Dialog).findViewById<EditText>(R.id.minuteValue)
                                        .text?.length ?: 0.toString().length
                                )
                        } else if (Integer.parseInt(editable.toString()) == 0) {
                            (dialogRef.element as Dialog).findViewById<EditText>(R.id.minuteValue)
                                .setText("1")
                            (dialogRef.element as Dialog).findViewById<EditText>(R.id.minuteValue)
                                .setSelection(
                                    (dialogRef.element as Dialog).findViewById<EditText>(R.id.minuteValue)
                                        .text?.length ?: 0.toString().length
                                )
                        }
                    }
                }
            }

            7 -> {
                // Blank text shows the play icon, and any other text shows the pause icon.
                val resource =
                    if (editable.toString().isBlank()) R.drawable.icon_fab_play else R.drawable.icon_fab_pause
                (target as AuthorCouponBinding).fabIcon.setImageResource(resource)
            }

            // Every change, empty text included, is posted as the new query.
            8 -> {
                (target as SearchDialogFragment).searchQueryFlow.postValue(editable.toString())
            }

            // The submit button is selected only while the text is not blank, so spaces alone
            // leave it unselected.
            9 -> {
                (target as FollowInputBinding).submitButton.isSelected =
                    !editable.toString().isBlank()
            }

            else -> {
                if (editable != null) {
                    val length = editable.length
                    val fragment = target as ProfileFragment
                    // Under eight characters the username is not checked. The action button shows
                    // only when the floated input's edit text has focus and the input is empty.
                    // The helper text comes back, and nameView is greyed out and disabled.
                    if (length < 8) {
                        val followButton = fragment.actionButton
                        if (followButton != null) {
                            // Stays false when any needed view is missing, so a null floated input
                            // hides the button.
                            var visible = false
                            val input = fragment.floatedInput
                            if (input != null) {
                                input.getEditTextInput()?.let { field ->
                                    if (field.hasFocus()) {
                                        if (fragment.floatedInput?.isEmpty() == true) {
                                            visible = true
                                        }
                                    }
                                }
                            }
                            followButton.visibility = if (visible) View.VISIBLE else View.GONE
                        }
                        val floatedInput = fragment.floatedInput
                        if (floatedInput != null) {
                            floatedInput.inputLayout.setHelperTextBackground("")
                            floatedInput.inputLayout.isEndIconVisible = false
                            floatedInput.inputLayout.setInputHelperText()
                        }

                        val textView = fragment.nameView
                        if (textView != null) {
                            textView.background =
                                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.box_5rr)
                            textView.isClickable = false
                            textView.isEnabled = false
                        }
                    } else if (!fragment.usernamePattern.matches(editable)) {
                        // Eight or more characters that fail usernamePattern show the
                        // character_allowed error with an error icon. nameView keeps whatever
                        // state the previous change left.
                        val floatedInput = fragment.floatedInput
                        if (floatedInput != null) {
                            floatedInput.inputLayout.showInputErrorWithIcon(floatedInput.context.getString(R.string.character_allowed), true)
                            floatedInput.inputLayout.isEndIconVisible = false
                            floatedInput.inputLayout.setErrorIconDrawable(R.drawable.icon_error)
                        }
                    } else {
                        // Eight or more characters that match usernamePattern clear the error and
                        // enable nameView.
                        val floatedInput = fragment.floatedInput
                        if (floatedInput != null) {
                            floatedInput.inputLayout.setHelperTextBackground("")
                            floatedInput.inputLayout.isEndIconVisible = false
                            floatedInput.inputLayout.setInputHelperText()
                        }
                        val textView = fragment.nameView
                        if (textView != null) {
                            textView.background =
                                ContextCompat.getDrawable(fragment.requireContext(), R.drawable.box_f0)
                            textView.isClickable = true
                            textView.isEnabled = true
                        }
                        // A new CheckUsernameModel is set on each such change, so every keystroke
                        // past seven characters that keeps the text matching asks the view model
                        // to check the name again.
                        fragment.viewModel.checkUsername.value = CheckUsernameModel(editable.toString())
                    }
                }
            }
        }
    }
}
