package app.remote

import api.ApiResource
import app.bootstrap.OfflineActionQueue
import app.result.ApiResult
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors

class SeasonLoadContinuation(
                repository: TeamContractRepository,
                key: String, value: String,
                appExecutors: AppExecutors,
                connectionManager: OfflineActionQueue
) :
    ApiResource<BaseResponse?>(appExecutors, connectionManager) {
    val repository: TeamContractRepository
    val key: String
    val value: String

    init {
        this.repository = repository
        this.key = key
        this.value = value
    }

    override fun createCall(): androidx.lifecycle.Y_2<BaseResponse> {
        return repository.primaryApi.confirmContract(key, value)
    }

    override fun processResponse(data: BaseResponse): ApiResult<*> {
        return androidx.fragment.app.s_2.c(data.data)
    }

}
