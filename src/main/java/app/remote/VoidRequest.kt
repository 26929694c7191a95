/*
 * Runs a withdraw call with key, ticketId and obrCode and passes the raw response on without
 * unwrapping it.
 */
package app.remote

import androidx.lifecycle.LiveData
import api.NetworkResource
import app.bootstrap.OfflineActionQueue
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import androidx.lifecycle.MutableLiveData

class VoidRequest(
    val repository: FeedDependencies,
    val key: String,
    val ticketId:String,
    val obrCode:String,
    executor: AppExecutors,
    loader: OfflineActionQueue
) : NetworkResource(executor, loader) {

    override fun createLiveData(): LiveData<*> = repository.coroutine.withdraw(key,ticketId,obrCode)

    /**
     * The value is posted asynchronously, so the returned LiveData is empty until the main thread
     * delivers it.
     */
    override fun transformResponse(response: Any): LiveData<*> =
        MutableLiveData<Any>().apply { postValue(response) }
}
