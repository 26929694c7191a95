package app.remote

import androidx.fragment.app.s_2
import androidx.lifecycle.Y_2
import api.NetworkResource
import app.bootstrap.OfflineActionQueue
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import livedata.ResultLiveData

class ProfileLiveData(
        private val scope: ProfileRepository,
        private val pnrNumber: String,
        appExecutors: AppExecutors,
        connectionManager: OfflineActionQueue,
        private val mode : Int
) : NetworkResource(appExecutors, connectionManager) {

    /**
     * pnrNumber goes to activatePlayer in mode 0, and to activateMobilePhone for any other mode.
     */
    override fun createLiveData(): Y_2<BaseResponse<*>> =
            when (mode) {
                /**
                 * Oyuncu Aktif Ediliyor.
                 */
                0 -> scope.secondaryApi.activatePlayer(pnrNumber)
                else -> scope.secondaryApi.activateMobilePhone(pnrNumber)
            }

    override fun transformResponse(requestType: Any): ResultLiveData<*> {

        // Both branches are identical, so mode changes only the request sent, not how the result
        // is handled.
        when(mode) {
            0 -> (requestType as BaseResponse<*>).run { return s_2.c(data) }
            else -> (requestType as BaseResponse<*>).run { return s_2.c(data) }
        }
    }
}
