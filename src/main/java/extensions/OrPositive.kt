package extensions

/** The value, or 0 when it is null or negative (an index of -1 for "none" counts as 0). */
fun Int?.orPositive(): Int = if (this == null || this < 0) 0 else this
