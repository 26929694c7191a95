package app.remote

import api.BettingService
import api.PlayerProfileApi
import app.bootstrap.OfflineActionQueue
import app.fetch2.ConnectionHolder
import app.fetch2.ApiCaller
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors

class ProfileRepository(
        @JvmField val appExecutors: AppExecutors,
        @JvmField val secondaryApi: BettingService,
        @JvmField val profileApi: PlayerProfileApi,
        @JvmField val connectionManager: OfflineActionQueue,
        @JvmField val networkCallFactory: ConnectionHolder
) {
    // The names the screens read the same dependencies under.
    @JvmField val executors = appExecutors
    @JvmField val profileService = profileApi
    @JvmField val localSource = connectionManager
    @JvmField val service = connectionManager
    @JvmField val apiService = connectionManager
    @JvmField val connectionHolder = connectionManager

    /**
     * Builds a new ApiCaller flow on every call. Its error parser and connectionManager come from
     * networkCallFactory, not from this class's own connectionManager.
     */
    fun createLoader() = ApiCaller({ (it as BaseResponse<*>).data }, { primaryFetchSuspend(this) },
            networkCallFactory.errorParser, networkCallFactory.connectionManager).service



    fun getProfileSummary() = createLoader()

    /** Sends v1/player/email-change; the answer comes as a Resource. */
    fun changeMail(request: com.oblelia.oblelia_mobile_android.vo.profile.ChangeMailRequest) =
        ApiRequest(this, request, appExecutors, connectionManager, 5).asLiveData()

    fun observeProfile() = createLoader()

    /** A list of the player's circle: 0 pending requests, 1 followings, 2 followers, else blocked players. */
    fun getProfileTab(tab: Int) = ApiCaller({ (it as BaseResponse<*>).data }, {
        when (tab) {
            0 -> secondaryApi.getWaitings(1, null, 20, null)
            1 -> secondaryApi.getFollowings(1, null, 20, null)
            2 -> secondaryApi.getFollowers(1, null, 20, null)
            else -> secondaryApi.getBlockedUsers(1, null, 20, null)
        }
    }, networkCallFactory.errorParser, networkCallFactory.connectionManager).service
}
