/*
 * Bundles executors, offline queue, betting API and strings; JvmField exposes the first three as
 * plain fields to Java callers.
 */
package app.remote

import api.BettingService
import app.bootstrap.OfflineActionQueue
import com.oblelia.data.util.StringResourceProvider
import com.oblelia.oblelia_mobile_android.base.AppExecutors

class OtherGameDependencies(
    @JvmField
    val appExecutors: AppExecutors,
    @JvmField
    val connectionManager: OfflineActionQueue,
    @JvmField
    val secondaryApi: BettingService,
    val stringResourceProvider: StringResourceProvider
)
