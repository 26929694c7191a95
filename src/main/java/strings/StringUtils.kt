package strings

/**
 * The text helpers the event rows and search bars call, in the argument order they call them
 * (the outcome helpers split an outcome such as "1:2" at its first ':').
 */
object StringUtils {
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    fun isNotNullOrBlank(text: CharSequence?): Boolean = !text.isNullOrBlank()

    fun substringAfter(text: String, delimiter: String, missing: String): String = text.substringAfter(delimiter, missing)

    fun substringBefore(text: String, delimiter: String): String = text.substringBefore(delimiter)

    /** Replaces what follows the first ':' of [text] with [replacement]. */
    fun replaceAfter(text: String, replacement: String): String = text.replaceAfter(":", replacement)

    /** Replaces what precedes the first ':' of [text] with [replacement]. */
    fun replaceBefore(text: String, replacement: String): String = text.replaceBefore(":", replacement)

    @Suppress("UNUSED_PARAMETER")
    fun indexOf(text: String, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(other, startIndex, ignoreCase)

    @Suppress("UNUSED_PARAMETER")
    fun lastIndexOf(mask: Int, text: String, other: String): Int = text.lastIndexOf(other)
}
