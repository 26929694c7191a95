/*
 * Decides whether an action may run now by checking network availability. When offline, the action
 * is stored in pendingActions and, if an activity is attached, the no-connection screen is opened
 * once, guarded by noConnectionShown.
 */
package app.bootstrap

import android.content.Context
import com.oblelia.oblelia_mobile_android.NoConnectionsActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AppUtils

class OfflineActionQueue(val context: Context) {
    val pendingActions = mutableListOf<() -> Unit>()
    var activity: MainActivity? = null
    var noConnectionShown = false

    // Queues the action while offline and opens the no-connection screen once.
    fun executeOrQueue(action: () -> Unit): Boolean {
        val hasNetwork = AppUtils.isNetworkAvailable(context)
        if (!hasNetwork) {
            pendingActions += action
            val currentActivity = activity
            if (currentActivity != null && !noConnectionShown) {
                NoConnectionsActivity.start(currentActivity)
                noConnectionShown = true
            }
        }

        // True tells the caller to run the action itself, because it is never invoked here.
        return hasNetwork
    }
}
