package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.remote.ApiRequest
import app.remote.RepositoryDependencies
import app.remote.ResponseHandler
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import javax.inject.Inject

/**
 * The pool results page (BelrabexResultsFragment): once the page is shown it loads the past programs
 * (the summaries: their dates are the date picker's choices); each picked date loads that program's
 * result, its matches and prizes.
 */
class ResultsState @Inject constructor(private val repositoryDependencies: RepositoryDependencies) : ViewModel() {
    val isScreenVisible = MutableLiveData<Boolean>()
    val selectedDate = MutableLiveData<String?>()

    val programs: LiveData<Resource<Any?>> = isScreenVisible.switchMap {
        ResponseHandler(repositoryDependencies, repositoryDependencies.appExecutors, repositoryDependencies.connectionManager, 0).asLiveData()
    }

    val results: LiveData<Resource<Any?>> = selectedDate.switchMap { date ->
        date?.let {
            ApiRequest(repositoryDependencies, it, repositoryDependencies.appExecutors, repositoryDependencies.connectionManager, 16).asLiveData()
        }
    }

    val summaries: LiveData<Resource<Any?>> get() = programs
}
