package extensions

/** The items' texts joined by [separator]. */
fun Iterable<*>.joined(separator: String): String = joinToString(separator)
