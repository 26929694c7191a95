package result

import java.io.Serializable

/** Hands a result (its request code and value) on to a callback; DashboardRunnable's three-argument form posts it. */
class ResultHolder(val callback: Callback) {
    fun interface Callback {
        fun onResult(requestCode: Int, result: Serializable?)
    }
}
