package app.text

/** Text helpers of the phone activation screen. */
object StringUtils {
    /** The number as the request takes it: the field's grouping spaces ("532 123 45 67") dropped. */
    @JvmStatic
    fun normalize(text: CharSequence): String = text.filterNot { it.isWhitespace() }.toString()
}
