/*
 * Enforces input rules on the registration form after each edit, with the constructor's mode
 * choosing which branch of afterTextChanged runs. Each branch reads the edited text and writes
 * back through the activity's binding by replacing text, moving the cursor, or toggling enabled
 * state and visibility. When the watched field is the one rewritten, setText calls back into
 * afterTextChanged, and each rewrite yields text that the next pass leaves alone, so the calls do
 * not loop.
 */
package app.register

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity
import com.oblelia.oblelia_mobile_android.util.TimeUtils
import java.util.regex.Pattern

/**
 * Mode 0 guards the phone field, 1 and 2 the email and confirm fields, 3 the date error and title
 * views, and any other value formats a phone number.
 */
class FieldTextWatcher(val activity: RegisterActivity, val mode: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                // phone
                s?.let { text ->
                    if (text.length == 1 && text.toString() == "0") {
                        activity.binding.phoneEdit.setText("")
                    }
                }
            }
            1 -> {
                // A single whitespace character is cleared, and a single lowercase letter is
                // replaced by its uppercase form using TimeUtils.locale, e.g. 'a' becomes 'A'.
                // Only the first typed character is examined.
                s?.let { text ->
                    if (text.length == 1 && text.isBlank()) {
                        activity.binding.emailEdit.setText("")
                    } else if (text.length == 1) {
                        val chars = text.toString().toCharArray()
                        val first = chars.first()
                        if (first.isLowerCase()) {
                            activity.binding.emailEdit.setText(text.toString().uppercase(TimeUtils.locale))
                            // After setText the cursor would otherwise sit before the letter.
                            activity.binding.emailEdit.setSelection(1)
                        }
                    }
                }
            }
            2 -> {
                // Same rule as mode 1, applied to confirmEdit.
                s?.let { text ->
                    if (text.length == 1 && text.isBlank()) {
                        activity.binding.confirmEdit.setText("")
                    } else if (text.length == 1) {
                        val chars = text.toString().toCharArray()
                        val first = chars.first()
                        if (first.isLowerCase()) {
                            activity.binding.confirmEdit.setText(text.toString().uppercase(TimeUtils.locale))
                            activity.binding.confirmEdit.setSelection(1)
                        }
                    }
                }
            }
            3 -> {
                // For example, '9…' disables dateError, while null, empty or any other start keeps
                // it enabled.
                activity.binding.dateError.isEnabled = !(s != null && s.startsWith("9"))
                val empty = (s?.length ?: 0) == 0
                // shown only while the field is empty and focused
                activity.binding.titleText.visibility = if (!empty || !activity.binding.firstNameEdit.hasFocus()) View.GONE else View.VISIBLE
            }
            else -> {
                val raw = s?.toString().orEmpty()
                val cleaned = raw.replace(" ", "", false)
                val sb = StringBuilder(cleaned)
                // Matches the finished layout: '5' and two digits, then groups of three, two and
                // two digits, each preceded by one whitespace character.
                val pattern = Pattern.compile("^5[0-9]{2}[\\s][0-9]{3}[\\s][0-9]{2}[\\s][0-9]{2}$")
                val numberWithoutSpaces = sb
                // Non-empty input not starting with 5 gets its first character swapped for '5',
                // e.g. '312' becomes '512', and the cursor moves to the end.
                if (!numberWithoutSpaces.startsWith("5") && numberWithoutSpaces.isNotEmpty()) {
                    // ensure leading '5'
                    val newText = "5" + (try { activity.binding.phoneEdit.text?.subSequence(1, activity.binding.phoneEdit.text?.length ?: 0)?.toString() } catch (e: Exception) { "" })
                    activity.binding.phoneEdit.setText(newText)
                    activity.binding.phoneEdit.setSelection(activity.binding.phoneEdit.text?.length ?: 0)
                } else {
                    if (s != null) {
                            // Already formatted text is left untouched, which also ends the pass
                            // that the setText below triggers.
                            if (pattern.matcher(s.toString()).matches()) {
                            return
                        }
                        }

                    // Ten characters starting with 5 get spaces at 3, 7 and 10, each index
                    // counting earlier inserts: '5321234567' becomes '532 1234567', then '532 123
                    // 4567', then '532 123 45 67'.
                    if (numberWithoutSpaces.startsWith("5") && numberWithoutSpaces.length == 10) {
                        if (!numberWithoutSpaces.contains(" ", false)) {
                            val formatted = StringBuilder(numberWithoutSpaces)
                            formatted.insert(3, " ")
                            formatted.insert(7, " ")
                            formatted.insert(10, " ")
                            activity.binding.phoneEdit.setText(formatted)
                            activity.binding.phoneEdit.setSelection(activity.binding.phoneEdit.text?.length ?: 0)
                        }
                    }
                }
            }
        }
    }
    private fun ignoreEditOne(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun ignoreEditTwo(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun ignoreEditThree(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun ignoreEditFour(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun ignoreEditFive(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun ignoreEditSix(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun ignoreEditSeven(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun ignoreEditEight(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun ignoreEditNine(start: Int, before: Int, count: Int, s: CharSequence?) {}
    private fun ignoreEditTen(start: Int, before: Int, count: Int, s: CharSequence?) {}
}
