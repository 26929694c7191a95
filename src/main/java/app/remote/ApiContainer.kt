package app.remote

import api.BettingService
import app.bootstrap.OfflineActionQueue
import com.oblelia.oblelia_mobile_android.base.AppExecutors

class ApiContainer(val connectionManager: OfflineActionQueue,
                   val api: BettingService,
                   @JvmField val appExecutors: AppExecutors
) {
    /** The name the slip dispatcher reads the connection manager under. */
    @JvmField val connectionHolder = connectionManager
}
