package utils

/** The count, or 0 when there is none. */
fun Int?.formatLira(): Int = this ?: 0
