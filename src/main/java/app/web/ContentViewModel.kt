package app.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import app.remote.FinanceRepository
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.oblelia.data.model.WebContentResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import kotlinx.coroutines.launch

class ContentViewModel(
    val contentRepository: FinanceRepository,
    val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Created once, together with the view model, and kept for its lifetime.
     */
    val liveData: LiveData<ContentState> by lazy { content.map { ContentState(it) } }

    /** The content load's answers, as the content collector posts them. */
    val content = MutableLiveData<Resource<*>>()

    /** Loads the content of [contentCode]; liveData follows the request. */
    fun init(contentCode: String) {
        viewModelScope.launch(defaultDispatcher) { ContentLoader(this@ContentViewModel, contentCode).load() }
    }
}

/** The content page's state: loading, or the loaded page's title and HTML (its title detail), or an error. */
class ContentState(resource: Resource<*>) {
    val isLoading = resource.status == Status.LOADING
    val isSuccess = resource.status == Status.SUCCESS
    val isError = resource.status == Status.ERROR || resource.status == Status.NO_INTERNET_CONNECTION
    private val page = resource.data as? WebContentResponse
    val title: String = page?.title.orEmpty()
    val subTitle: String? = page?.titleDetail
}
