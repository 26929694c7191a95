package app.remote

import api.BettingService
import app.bootstrap.OfflineActionQueue
import com.oblelia.data.util.StringResourceProvider
import com.oblelia.oblelia_mobile_android.base.AppExecutors

/**
 * Groups shared services. The callback uses only stringResourceProvider, for its fallback
 * messages.
 */
class OtherGameDependencies(
    val appExecutors: AppExecutors,
    val connectionManager: OfflineActionQueue,
    val secondaryApi: BettingService,
    val stringResourceProvider: StringResourceProvider
)
