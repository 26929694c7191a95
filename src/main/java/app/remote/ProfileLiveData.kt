/*
 * Activates a player or a mobile phone for the given pnrNumber as a NetworkResource: mode 0 calls
 * activatePlayer, and any other mode calls activateMobilePhone. Both modes unwrap the response the
 * same way, returning the BaseResponse's data in a new MutableLiveData.
 */
package app.remote

import androidx.lifecycle.LiveData
import api.NetworkResource
import app.bootstrap.OfflineActionQueue
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import androidx.lifecycle.MutableLiveData

class ProfileLiveData(
        private val scope: ProfileRepository,
        private val pnrNumber: String,
        appExecutors: AppExecutors,
        connectionManager: OfflineActionQueue,
        private val mode : Int
) : NetworkResource(appExecutors, connectionManager) {

    override fun createLiveData(): LiveData<*> =
            when (mode) {
                /**
                 * Oyuncu Aktif Ediliyor.
                 */
                0 -> scope.secondaryApi.activatePlayer(pnrNumber)
                else -> scope.secondaryApi.activateMobilePhone(pnrNumber)
            }

    override fun transformResponse(requestType: Any): LiveData<*> {

        when(mode) {
            // The cast assumes the response is a BaseResponse; any other type throws
            // ClassCastException.
            0 -> (requestType as BaseResponse<*>).run { return MutableLiveData(data) }
            else -> (requestType as BaseResponse<*>).run { return MutableLiveData(data) }
        }
    }
}
