package formatting

import android.util.Log

/** Builds and writes the "value prefix, label suffix" debug lines of the location code. */
object LogFormat {
    @JvmStatic
    fun concat(value: Int, prefix: String, suffix: String): String = "$value$prefix$suffix"

    @JvmStatic
    fun logValue(message: String, value: Int, tag: String) {
        Log.d(tag, message + value)
    }
}
