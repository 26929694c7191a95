package app.remote

import api.BettingService
import api.PlayerProfileApi
import app.bootstrap.OfflineActionQueue
import app.fetch2.ConnectionHolder
import app.fetch2.ApiCaller
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors

class ProfileRepository(
        internal val appExecutors: AppExecutors,
        internal val secondaryApi: BettingService,
        internal val profileApi: PlayerProfileApi,
        internal val connectionManager: OfflineActionQueue,
        internal val networkCallFactory: ConnectionHolder
) {

    /**
     * Builds a new ApiCaller flow on every call. Its error parser and connectionManager come from
     * networkCallFactory, not from this class's own connectionManager.
     */
    fun createLoader() = ApiCaller({ (it as BaseResponse<*>).data }, { primaryFetchSuspend(this) },
            networkCallFactory.errorParser, networkCallFactory.connectionManager).service


}
