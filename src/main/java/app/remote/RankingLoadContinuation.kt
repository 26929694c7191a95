/*
 * Loads one of several contract lists or the balance, chosen by type. The payload of each
 * BaseResponse is unwrapped into a new LiveData for NetworkResource.
 */
package app.remote

import androidx.lifecycle.LiveData
import api.NetworkResource
import app.bootstrap.OfflineActionQueue
import androidx.lifecycle.MutableLiveData
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors

class RankingLoadContinuation(
            repository: TeamContractRepository,
            appExecutors: AppExecutors,
            connectionManager: OfflineActionQueue,
        	type: Int
) :
    NetworkResource(appExecutors, connectionManager) {
    val repository: TeamContractRepository
    val type: Int

    init {
        this.repository = repository
        this.type = type
    }

    override fun createLiveData(): LiveData<*> {
        // Types 0, 1, 2 and 3 pick the four contract calls. Every other value, for example 4 or
        // -1, falls through to getBalance.
        if (type == 0)
            return repository.secondaryApi.getContractSeven()
        else if (type == 1)
            return repository.secondaryApi.getContractZero()
        else if (type == 2)
            return repository.secondaryApi.getContractTwo()
        else if (type == 3)
            return repository.secondaryApi.getContractThree()
        else
            return repository.secondaryApi.getBalance()
    }

    override fun transformResponse(response: Any): LiveData<*> {
        // A response of any other type throws ClassCastException here.
        val data = response as BaseResponse<*>
        return MutableLiveData(data.data)
    }

}
