/*
 * Sends a password-remind request and exposes the response's payload as LiveData by overriding the
 * two NetworkResource hooks. The request runs with the given executors and offline queue.
 */
package app.remote

import androidx.lifecycle.LiveData
import api.NetworkResource
import app.bootstrap.OfflineActionQueue
import androidx.lifecycle.MutableLiveData
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import com.oblelia.oblelia_mobile_android.vo.login.PasswordRemindSecondModel

class PasswordRemindContinuation(repository: TeamContractRepository, model: PasswordRemindSecondModel, appExecutors: AppExecutors, connectionManager: OfflineActionQueue, valID: Int):
    NetworkResource(appExecutors, connectionManager){
    val repository: TeamContractRepository
    val model: PasswordRemindSecondModel
    val valID: Int

    init {
        this.repository = repository
        this.model = model
        this.valID = valID
    }

    override fun createLiveData(): LiveData<*> {
        // valID 0 asks for a code; any other value, negative included, asks for a link.
        return if (valID == 0) {
            repository.secondaryApi.sendPasswordCode(model)
        } else {
            repository.secondaryApi.sendPasswordLink(model)
        }
    }

    override fun transformResponse(response: Any): LiveData<*> {
        // Throws ClassCastException if the response is not a BaseResponse; the wrapped data may be
        // null.
        val data = response as BaseResponse<*>
        return MutableLiveData(data.data)
    }

}
