package strings

/** Joins its parts into one string, as the event names and analytics labels are built. */
object Formatter {
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("") { it?.toString() ?: "null" }
}
