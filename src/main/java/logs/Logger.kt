package logs

import android.util.Log

/** A tagged debug log line. */
object Logger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
