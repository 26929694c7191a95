package app.remote

import api.BettingService
import api.PlayerProfileApi
import app.bootstrap.OfflineActionQueue
import app.fetch2.ConnectionHolder
import app.fetch2.NetworkCall
import com.oblelia.oblelia_mobile_android.base.AppExecutors

class ProfileRepository(
        internal val appExecutors: AppExecutors,
        internal val secondaryApi: BettingService,
        internal val profileApi: PlayerProfileApi,
        internal val connectionManager: OfflineActionQueue,
        internal val networkCallFactory: ConnectionHolder
) {

    /**
     * Builds a new NetworkCall on every call. Its error parser and connectionManager come from
     * networkCallFactory, not from this class's own connectionManager.
     */
    fun createLoader() = run {
        val lambda = UnwrapDataLambda(2, null)
        val suspend = PrimaryFetchSuspend(this, null)
        val loader = NetworkCall(lambda, suspend, networkCallFactory.errorParser,
                networkCallFactory.connectionManager)
        loader.getService()
    }


}
