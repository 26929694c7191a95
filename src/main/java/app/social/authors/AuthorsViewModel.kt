package app.social.authors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.oblelia.data.model.social.filter_list.EvleTiaListDataTab
import com.oblelia.data.model.socialnew.authors.Author
import com.oblelia.data.network.BaseViewModel
import com.oblelia.data.util.Resource
import com.oblelia.data.network.social.authors.SocialAuthorsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing the state of the Authors screen.
 *
 * This ViewModel follows MVVM pattern by:
 *  - Fetching data from [SocialAuthorsRepository]
 *  - Exposing data using LiveData so the UI can observe it
 */
class AuthorsViewModel(
    private val socialAuthorsRepository: SocialAuthorsRepository,
    private val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /** Keeps track of what item the user selected */
    var selectedAuthor: Author? = null

    /**
     * When set, the selected author is discarded on the next list update.
     */
    var authorSelectionPending = false

    /** [authorSelectionPending] under the name the author row tap sets. */
    var isAuthorSelected: Boolean
        get() = authorSelectionPending
        set(value) { authorSelectionPending = value }

    /**
     * All the authors fetched from the repository.
     * Internal MutableLiveData so the ViewModel can update it.
     */
    private val mutableAuthors = MutableLiveData<List<Author>>()

    /**
     * Exposed LiveData for UI layer to observe.
     * Fragment listens to this to update the list on screen.
     */
    val authors: LiveData<List<Author>> = mutableAuthors

    /**
     * Loads the author list of the given tab and streams it to [authors].
     *
     * @param tab Tab whose endpoint is requested; nothing is loaded when null
     */
    fun loadAuthors(tab: EvleTiaListDataTab?) {
        // defaultDispatcher need not be the main thread, so results are published with postValue.
        viewModelScope.launch(defaultDispatcher) {
            // A null tab still launches the coroutine but posts nothing, so observers get no
            // update and any refresh indicator stays on.
            tab?.let {
                // Each emission replaces the whole list. Collection lasts until the flow completes
                // or viewModelScope is cleared.
                socialAuthorsRepository.getAuthorList(it.endpoint).collect { list ->
                    if (list is Resource.Success<*>) mutableAuthors.postValue(list.data as List<Author>)
                }
            }
        }
    }
}
