package app.utils

import android.text.Editable

/** Text helpers of the login sheet's e-mail field and the withdraw page's banner. */
object StringUtils {
    /** Drops the spaces typed into an e-mail or user name, in place. */
    @JvmStatic
    fun formatText(text: Editable) {
        for (i in text.length - 1 downTo 0) {
            if (text[i].isWhitespace()) text.delete(i, i + 1)
        }
    }

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
