package logging

import android.os.Looper
import android.util.Log

/**
 * The app's log facade. Release builds strip the messages from most call sites, so those calls
 * take no arguments and write nothing; calls that keep a tag and a message go to Logcat.
 */
object DefaultLogger {
    private const val TAG = "Oblelia"

    /** The facade itself, for call sites that fetch the logger before writing. */
    @JvmStatic
    val logger: DefaultLogger
        get() = this

    @JvmStatic
    fun isEnabled(): Boolean = Log.isLoggable(TAG, Log.DEBUG)

    @JvmStatic
    fun init() {}

    @JvmStatic
    fun setup() {}

    @JvmStatic
    fun tag(tag: String) {}

    @JvmStatic
    fun log() {}

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun log(error: Throwable) {
        Log.e(TAG, error.message, error)
    }

    @JvmStatic
    fun d() {}

    @JvmStatic
    fun e() {}

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun flush() {}

    @JvmStatic
    fun logError() {}

    @JvmStatic
    fun logUnhandledClick() {}

    @JvmStatic
    fun logTouchUp() {}

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    /** Logs, without throwing, when called off the main thread. */
    @JvmStatic
    fun checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w(TAG, "not on the main thread")
        }
    }
}
