package app.remote

import api.ApiResource
import app.bootstrap.OfflineActionQueue
import app.result.ApiResult
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindSecondModel

class PasswordRemindContinuation(repository: TeamContractRepository, model: PasswordRemindSecondModel, appExecutors: AppExecutors, connectionManager: OfflineActionQueue, valID: Int):
    ApiResource<BaseResponse?>(appExecutors, connectionManager){
    val repository: TeamContractRepository
    val model: PasswordRemindSecondModel
    val valID: Int

    init {
        this.repository = repository
        this.model = model
        this.valID = valID
    }

    override fun createCall(): androidx.lifecycle.Y_2<BaseResponse> {
        return if (valID == 0) {
            repository.secondaryApi.sendPasswordCode(model)
        } else {
            repository.secondaryApi.sendPasswordLink(model)
        }
    }

    override fun processResponse(data: BaseResponse): ApiResult<*> {
        return androidx.fragment.app.s_2.c(data.data)
    }

}
