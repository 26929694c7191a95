/*
 * Turns three trigger LiveData values into request results. The play fragment sets loadTrigger,
 * playRequest or saveRequest and observes the matching result. For every new value, each switchMap
 * starts a fresh request and drops the previous source. As with any LiveData transformation, a
 * request starts only while its result is observed.
 */
package app.belrabex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.remote.ApiRequest
import app.remote.RepositoryDependencies
import app.remote.ResponseHandler
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelraBexPlayRequest
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelraBexResult
import com.oblelia.oblelia_mobile_android.vo.belrabex.BelrabexSaveRequest
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import javax.inject.Inject

/**
 * The pool play screen's data (BelrabexPlayFragment): each loadTrigger value loads the active
 * program, each play/save request posts it (ApiRequest kinds 15 and 17).
 */
class BelrabexResultsViewModel @Inject constructor(private val repository: RepositoryDependencies) : ViewModel() {
    val loadTrigger = MutableLiveData<Boolean>()
    val playRequest = MutableLiveData<BelraBexPlayRequest?>()
    val saveRequest = MutableLiveData<BelrabexSaveRequest>()

    @Suppress("UNCHECKED_CAST")
    val belrabexResult: LiveData<Resource<BelraBexResult>> = loadTrigger.switchMap {
        // Every value of the trigger starts a new load, true or false alike; the value itself is
        // never read.
        ResponseHandler(repository, repository.appExecutors, repository.connectionManager, 1).asLiveData()
    } as LiveData<Resource<BelraBexResult>>

    /**
     * A null request maps to no source, so nothing is posted and playResponse keeps its last
     * value.
     */
    val playResponse: LiveData<Resource<Any?>> = playRequest.switchMap { request ->
        request?.let { ApiRequest(repository, it, repository.appExecutors, repository.connectionManager, 15).asLiveData() }
    }

    val saveResponse: LiveData<Resource<Any?>> = saveRequest.switchMap {
        ApiRequest(repository, it, repository.appExecutors, repository.connectionManager, 17).asLiveData()
    }
}
