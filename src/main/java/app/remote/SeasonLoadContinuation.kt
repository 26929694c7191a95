/*
 * Sends a password reset with a key and a value through the primary api. The response's data is
 * exposed as LiveData through the NetworkResource hooks.
 */
package app.remote

import androidx.lifecycle.LiveData
import api.NetworkResource
import app.bootstrap.OfflineActionQueue
import androidx.lifecycle.MutableLiveData
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors

class SeasonLoadContinuation(
                repository: TeamContractRepository,
                key: String, value: String,
                appExecutors: AppExecutors,
                connectionManager: OfflineActionQueue
) :
    NetworkResource(appExecutors, connectionManager) {
    val repository: TeamContractRepository
    val key: String
    val value: String

    init {
        this.repository = repository
        this.key = key
        this.value = value
    }

    override fun createLiveData(): LiveData<*> {
        // Unlike the other loaders in this package, this one uses primaryApi rather than
        // secondaryApi.
        return repository.primaryApi.resetPassword(key, value)
    }

    override fun transformResponse(response: Any): LiveData<*> {
        // Only data is kept, wrapped in a fresh MutableLiveData; a response that is not a
        // BaseResponse throws.
        val data = response as BaseResponse<*>
        return MutableLiveData(data.data)
    }

}
