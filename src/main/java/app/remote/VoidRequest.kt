package app.remote

import androidx.lifecycle.LiveData
import api.BaseApiRequest
import app.bootstrap.OfflineActionQueue
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import livedata.ResultLiveData

class VoidRequest(
    val repository: FeedDependencies,
    val key: String,
    val ticketId:String,
    val obrCode:String,
    executor: AppExecutors,
    loader: OfflineActionQueue
) : BaseApiRequest(executor, loader) {

    /**
     * All three arguments are Strings, so a swapped order still compiles. Keep key, ticketId,
     * obrCode matching withdraw.
     */
    override fun createCall(): LiveData<Void> = repository.coroutine.withdraw(key,ticketId,obrCode)

    /**
     * A Void response carries no data, so only completion is signalled.
     */
    override fun wrapResponse(response: Void): ResultLiveData<Void> =
        ResultLiveData<Void>().apply { postValue(response) }
}
