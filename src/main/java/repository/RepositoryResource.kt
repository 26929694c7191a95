/*
 * Picks a contract request by its number and emits only the data of its response, inside the
 * NetworkResource flow.
 */
package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.BettingService
import api.NetworkResource
import app.remote.TeamContractRepository
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors

/** A contract's text, by the number in its path (0, 3, 7, any other number the contract 2). */
class RepositoryResource(
    repository: TeamContractRepository,
    private val service: BettingService,
    appExecutors: AppExecutors,
    private val contract: Int
) : NetworkResource(appExecutors, repository.connectionManager) {
    /**
     * Contract 5, for example, falls to the else branch and loads contract two.
     */
    override fun createLiveData(): LiveData<*> = when (contract) {
        0 -> service.getContractZero()
        3 -> service.getContractThree()
        7 -> service.getContractSeven()
        else -> service.getContractTwo()
    }

    /**
     * The response is cast to BaseResponse, and only its data field is passed on.
     */
    override fun transformResponse(response: Any): LiveData<*> = MutableLiveData((response as BaseResponse<*>).data)
}
