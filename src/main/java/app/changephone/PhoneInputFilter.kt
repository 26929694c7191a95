/*
 * Formats phone digits as they are typed by inserting spaces at fixed positions and rejecting
 * non-digits, so entries at the end grow to the 13-character form "DDD DDD DD DD".
 */
package app.changephone

import android.text.InputFilter
import android.text.Spanned

class PhoneInputFilter(private val kind: Int = 0) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Both kinds run the same rules.
        return if(kind == 0) {
            when {
                // An empty source, as when deleting, returns null, which keeps the edit unchanged.
                source!!.isNotEmpty() -> {
                    when {
                        // Only the first character is checked, so a paste starting with a digit
                        // passes whole.
                        !source[0].isDigit() -> {
                            ""
                        }
                        // Typing at index 2 appends a space: "12" plus "3" becomes "123 ", and the
                        // next digit lands at index 4.
                        dstart == 2 -> {
                            "$source "
                        }
                        // At 7 and 10 a space goes before the digit: "123 456" plus "7" becomes
                        // "123 456 7".
                        dstart == 7 || dstart == 10 -> {
                            " $source"
                        }
                        // null accepts the typed text as it is; from index 13 on, input is
                        // refused, which caps the text at 10 digits and 3 spaces.
                        dstart < 13 -> {
                            null
                        }
                        else -> ""
                    }
                }
                else -> null
            }
        } else {
            when {
                source!!.isNotEmpty() -> {
                    when {
                        !source[0].isDigit() -> {
                            ""
                        }
                        dstart == 2 -> {
                            "$source "
                        }
                        dstart == 7 || dstart == 10 -> {
                            " $source"
                        }
                        dstart < 13 -> {
                            null
                        }
                        else -> ""
                    }
                }
                else -> null
            }
        }
    }
}
