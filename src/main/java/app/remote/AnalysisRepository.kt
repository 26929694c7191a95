package app.remote

import api.BettingService
import app.bootstrap.OfflineActionQueue
import com.oblelia.oblelia_mobile_android.base.AppExecutors

/**
 * The fields are internal so that ApiLiveData can read api in mode 0.
 */
class AnalysisRepository(
        internal val connectionManager: OfflineActionQueue,
        internal val api: BettingService,
        internal val appExecutors: AppExecutors
)
