package tracing

import logging.DefaultLogger

/** Marks a point of the app's flow in the log (the login sheet marks the loading state's end). */
object Tracer {
    @JvmStatic
    fun mark() {
        DefaultLogger.log()
    }
}
