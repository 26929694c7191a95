package app.social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oblelia.oblelia_mobile_android.util.PaginationController
import app.remote.FeedRepository
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver

class SocialFeedListViewModel(
    val feedRepository: FeedRepository,
    val errorParser: ErrorMessageResolver,
) : ViewModel() {

    val errorMessage = MutableLiveData<String?>(null)
    /**
     * While this stays null, SocialFeedLoader skips every request.
     */
    var lastId: Int? = null
    var hasMore = false
    @JvmField
    var loading = false
    var pendingJob: Pair<*, *>? = null
    /** The selected tab's query as (page, lastId); (null, null) when it does not parse. */
    var dynamicQuery: Pair<Int?, Int?> = Pair(null, null)

    /** Pull-to-refresh: loads the feed again from its first page. */
    fun reset() = feedScope.refresh()
    /**
     * This value is sent to the feed API as sortType.
     */
    var page = 1

    /** The feed filter of the list (sent as sortType); the same value as page. */
    var filterId: Int
        get() = page
        set(value) {
            page = value
        }

    /** The sub-filter of the list; the same value as lastId. */
    var subFilterId: Int?
        get() = lastId
        set(value) {
            lastId = value
        }

    /**
     * The loader keeps this view model and reads lastId, hasMore and page on every load.
     */
    @JvmField
    val feedScope = PaginationController(
        scope = viewModelScope,
        shouldPreFetch = true,
        loadData = SocialFeedLoader(this)::load
    )

    /** The one refresh that a fresh most-winnings screen asks for: the pager's first page again. */
    @JvmField
    val refreshEvent = RefreshEvent { feedScope.refresh() }

    fun interface RefreshEvent {
        fun call()
    }

    /** The feed pager under the name the feed dispatchers read it by. */
    val paginationController get() = feedScope
}
