package app.log

import android.util.Log
import java.text.MessageFormat

/** The credential code's log: a message with {0}-style arguments under a tag. */
object UcsLog {
    @JvmStatic
    fun logDebug(tag: String, message: String, vararg args: Any?) {
        Log.d(tag, MessageFormat.format(message, *args))
    }

    @JvmStatic
    fun logInfo(tag: String, message: String, vararg args: Any?) {
        Log.i(tag, MessageFormat.format(message, *args))
    }

    @JvmStatic
    fun logError(tag: String, message: String, vararg args: Any?) {
        Log.e(tag, MessageFormat.format(message, *args))
    }
}
