package api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.bootstrap.OfflineActionQueue
import com.oblelia.data.util.ApiEmptyResponse
import com.oblelia.data.util.ApiErrorResponse
import com.oblelia.data.util.ApiSuccessResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

/**
 * One API call exposed as a Resource: LOADING, then SUCCESS with what transformResponse makes of
 * the response body, or ERROR with the failure's message and data. The call starts on the first
 * asLiveData() (on the main thread); while offline it waits in the OfflineActionQueue until the
 * connection is back.
 */
abstract class NetworkResource(
    val appExecutors: AppExecutors,
    private val connectionManager: OfflineActionQueue
) {
    val liveData = MediatorLiveData<Resource<Any?>>()
    private var started = false

    /** The call: a Retrofit LiveData of ApiResponse. */
    protected abstract fun createLiveData(): LiveData<*>

    /** Turns a successful response body into the value to publish. */
    protected abstract fun transformResponse(response: Any): LiveData<*>

    fun asLiveData(): LiveData<Resource<Any?>> {
        if (!started) {
            started = true
            liveData.value = Resource.loading(null)
            val fetch = { fetch() }
            if (connectionManager.executeOrQueue(fetch)) {
                fetch()
            }
        }
        return liveData
    }

    private fun fetch() {
        val call = createLiveData()
        liveData.addSource(call) { response ->
            liveData.removeSource(call)
            onFetched(response)
        }
    }

    /** The result under the name the fetch callbacks read it by. */
    val result get() = liveData

    /** Publishes one answer of the call: transformed on success, the error, or an empty success. */
    fun onFetched(response: Any?) {
        when (response) {
            is ApiSuccessResponse<*> ->
                liveData.addSource(transformResponse(response.body!!), LoginResultHandler(this, response)::invoke)
            is ApiErrorResponse<*> -> LoginResultHandler(response, this).invoke(null)
            else -> liveData.value = Resource.success(null)
        }
    }
}
