/*
 * Bundles the offline queue, the betting service and the executors in three read-only properties.
 */
package app.remote

import app.bootstrap.OfflineActionQueue
import api.BettingService
import com.oblelia.oblelia_mobile_android.base.AppExecutors

class ServiceContainer(
    val connectionManager: OfflineActionQueue,
    val api: BettingService,
    val appExecutors: AppExecutors
)
