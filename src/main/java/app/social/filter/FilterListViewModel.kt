package app.social.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.remote.PlayerRepository
import com.oblelia.data.network.BaseViewModel
import com.oblelia.data.model.social.filter_list.EvleTiaListDataTab
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class FilterListViewModel(
    val socialRepository: PlayerRepository,
    val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    val resultsMutable =
        MutableLiveData<Any?>()

    /**
     * This is the same mutable object as resultsMutable, not a read-only view.
     */
    val results =
        resultsMutable

    val loadingState =
        MutableLiveData<Boolean>()

    val errorState =
        MutableLiveData<EvleTiaListDataTab?>()

    /**
     * Both flags start as false rather than null.
     */
    val loadingFlag =
        MutableLiveData(false)

    val loadingSource =
        MutableLiveData(false)

    var loaded = false

    /** The selected tab, under the name the authors screen observes. */
    val filterState get() = errorState

    /** The filter tabs' answer, as the filter-list collector (BulletinFlowCollector kind 26) posts it. */
    val games: MutableLiveData<Any?> get() = resultsMutable

    /** Loads the social filter tabs (and their sub-filters) into the observers. */
    fun getSubTabs() {
        viewModelScope.launch(defaultDispatcher) { FilterDataCollectCoroutine(this@FilterListViewModel).execute() }
    }
}
