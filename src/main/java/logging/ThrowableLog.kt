package logging

/** Logs this throwable as an error. */
fun Throwable.logError() = DefaultLogger.e("Error", toString())
