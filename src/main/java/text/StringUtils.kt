package text

/** String helpers as static calls. */
object StringUtils {
    /** Where [char] first occurs in [text], -1 when it does not. */
    @JvmStatic
    fun insertIndex(text: String, char: Char): Int = text.indexOf(char)

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun matches(text: String, other: String, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
