package app.jalvedor.rules

import api.JalvedorApi
import app.prefs.SharedPrefs
import com.oblelia.oblelia_mobile_android.base.AppExecutors

/**
 * Keeps the bet-slip script that the web bridge runs. Callbacks that ask for it before it has
 * loaded wait in a queue and get it, in order, once it arrives.
 */
class JalveDorRuleManager(
    val sharedPrefs: SharedPrefs,
    val appExecutors: AppExecutors,
    val api: JalvedorApi
) {
    /** Empty until the script has loaded. */
    var script: String = ""
    var isLoading = false
    private val pending = ArrayList<(Any?) -> Any?>()

    /** Runs the callback with the script now if it has loaded, else once it does. */
    fun enqueue(callback: (Any?) -> Any?) {
        if (script.isNotEmpty()) {
            callback(script)
        } else {
            pending += callback
        }
    }

    fun onScriptLoaded(loaded: String) {
        script = loaded
        isLoading = false
        val waiting = ArrayList(pending)
        pending.clear()
        waiting.forEach { it(loaded) }
    }

    /** A failed load drops the waiting callbacks, so the next caller starts a new one. */
    fun onScriptFailed() {
        isLoading = false
        pending.clear()
    }
}
