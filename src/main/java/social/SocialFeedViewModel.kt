/*
 * Loads the social coupon feed page by page for the current filter. The filter fields set through
 * setFilterListParams are read on every page request, so a new filter applies from the next load
 * or refresh. Failures other than cancellation and HTTP 401 are turned into a message on
 * errorMessage, which the fragment observes, and give an empty page.
 */
package social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.paging.createShared
import app.remote.FeedRepository
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class SocialFeedViewModel(
    private val feedRepository: FeedRepository, private val errorParser: ErrorMessageResolver
) : ViewModel() {

    /** The filter of the feed list; setFilterListParams and the feed callback set it. */
    var filterId = ""
    var subFilterId: String? = null
    var sortBy: String? = null
    var eventTypeId: String? = null
    var leagueId: String? = null

    fun setFilterListParams(
        _filterId: String,
        subFilterId: String?,
        sortBy: String?,
        eventTypeId: String?,
        leagueId: String?
    ) {
        this.filterId = _filterId
        this.subFilterId = subFilterId
        this.sortBy = sortBy
        this.eventTypeId = eventTypeId
        this.leagueId = leagueId
    }

    val errorMessage = MutableLiveData<String?>(null)

    val feeds = createShared(viewModelScope, true) { page ->
        try {
            // Page numbers sent to the API start at 1, so a pageCount of 0 requests page 1, with
            // 20 items per page.
            val response = feedRepository.api.loadSocialCouponsFeeds(
                page.pageCount + 1,
                20,
                filterId,
                subFilterId,
                sortBy,
                eventTypeId,
                leagueId
            )
            // A short or failed page marks the end of the list
            page.isLastPage =
                !(response.isSuccess() && response.data.list.size >= 20)
            // For example, a successful page of 20 items leaves more to load, while a page of 13
            // ends the list.
            response.data.list

        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled load ends quietly and is not reported
            // as an error.
            if (e is CancellationException) throw e
            if (e is HttpException) {
                // A 401 gives an empty page with no message.
                if (e.code() == 401) {
                    return@createShared emptyList<Any>()
                }
            }
            val errorMsg = errorParser.resolveErrorMessageAsync(e)
            // postValue is used because the load may run off the main thread.
            errorMessage.postValue(errorMsg)
            emptyList<Any>()
        }
    }
}
