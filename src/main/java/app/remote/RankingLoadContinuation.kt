package app.remote

import api.ApiResource
import app.bootstrap.OfflineActionQueue
import app.result.ApiResult
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors

class RankingLoadContinuation(
            repository: TeamContractRepository,
            appExecutors: AppExecutors,
            connectionManager: OfflineActionQueue,
        	type: Int
) :
    ApiResource<BaseResponse?>(appExecutors, connectionManager) {
    val repository: TeamContractRepository
    val type: Int

    init {
        this.repository = repository
        this.type = type
    }

    override fun createCall(): androidx.lifecycle.Y_2<BaseResponse> {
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

    override fun processResponse(data: BaseResponse): ApiResult<*> {
        return androidx.fragment.app.s_2.c(data.data)
    }

}
