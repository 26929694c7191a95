package app.remote

import api.BettingService
import app.bootstrap.OfflineActionQueue
import com.oblelia.oblelia_mobile_android.base.AppExecutors

class ApiContainer(val connectionManager: OfflineActionQueue,
                   val api: BettingService,
                   val appExecutors: AppExecutors
)
