/*
 * Holds the offline queue, betting service and executors that ResponseHandler reads its
 * secondaryApi from.
 */
package app.remote

import api.BettingService
import app.bootstrap.OfflineActionQueue
import com.oblelia.oblelia_mobile_android.base.AppExecutors

class RepositoryDependencies(
    val connectionManager: OfflineActionQueue,
    val secondaryApi: BettingService,
    val appExecutors: AppExecutors
)
