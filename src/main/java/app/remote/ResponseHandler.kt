/*
 * A network resource whose kind picks one of two betting-service calls, then unwraps each response
 * into a new LiveData that holds only the data payload.
 */
package app.remote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import api.NetworkResource
import app.bootstrap.OfflineActionQueue
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors

// kind 0 loads the program list, any other value the active program.
class ResponseHandler(
    private val owner: RepositoryDependencies,
    executors: AppExecutors, connectionManager: OfflineActionQueue, private val kind: Int
) : NetworkResource(executors, connectionManager) {
    /**
     * The call is chosen on each invocation from the fixed constructor kind, so one handler always
     * makes the same request.
     */
    override fun createLiveData(): LiveData<*> = when (kind) {
        0 -> owner.secondaryApi.getBelrabexPrograms()
        else -> owner.secondaryApi.getActiveBelrabexProgram()
    }

    /**
     * Both branches make the same unchecked cast to BaseResponse and wrap its data, so an argument
     * that is not a BaseResponse throws whatever the kind.
     */
    override fun transformResponse(data: Any): LiveData<*> = when (kind) {
        0 -> {
            (data as BaseResponse<*>).let {
                MutableLiveData(it.data)
            }
        }
        else -> {
            (data as BaseResponse<*>).let {
                MutableLiveData(it.data)
            }
        }
    }
}
