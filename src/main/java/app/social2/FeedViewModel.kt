/*
 * Loads the social feed page by page for one of three feed types, holding the page number, type,
 * selected feed and last error as LiveData. The pager's load block picks repository flags from
 * feedType, asks for the page after currentPage and returns that page's items. Failures are
 * reported through errorMessage and an empty list, not by throwing.
 */
package app.social2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.paging.newPaginationController2
import app.remote.FeedRepository
import com.oblelia.data.model.BaseResponse
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.vo.TapiError

class FeedViewModel constructor(
    val feedRepository: FeedRepository,
    val errorParser: ErrorMessageResolver
) : ViewModel() {

    /**
     * While this is null, the load block skips the request and returns an empty list.
     */
    val pageNumber = MutableLiveData<Int?>(null)
    val errorMessage = MutableLiveData<String?>(null)
    /**
     * Only 0, 1 and 2 are valid; any other value throws inside the load block, which posts a
     * resolved error message and returns an empty list.
     */
    val feedType = MutableLiveData(0)
    /** The feed type, as the list's comment callback reads it (2: the winners feed). */
    val statusLiveData: MutableLiveData<Int> get() = feedType

    /** The feed chosen in a list; the screens showing it update their row. */
    @JvmField
    val selectedFeed = MutableLiveData<SocialFeed?>()
    val feed: MutableLiveData<SocialFeed?> get() = selectedFeed
    val a: MutableLiveData<SocialFeed?> get() = selectedFeed

    /**
     * A getter, so it reads feedPager only when called, after feedPager has been initialised.
     */
    val feedState get() = feedPager
    val feedPager = newPaginationController2(viewModelScope, isPageable = true) {
        pageNumber.value?.let { page ->
            try {
                // The last two arguments are (1, 1) for type 0, (1, 0) for type 1 and (0, 1) for
                // type 2.
                val response = when (feedType.value ?: 0) {
                    0 -> feedRepository.getPopularFeeds(
                        page,
                        currentPage + 1,
                        1,
                        1
                    )

                    1 -> feedRepository.getPopularFeeds(
                        page,
                        currentPage + 1,
                        1,
                        0
                    )

                    2 -> feedRepository.getPopularFeeds(
                        page,
                        currentPage + 1,
                        0,
                        1
                    )

                    else -> throw Exception()
                }

                response.result().let { r ->
                    (r.first as BaseResponse<List<Any>>?).let {
                        // a failed response or fewer than 20 items ends paging
                        setLoading(!(it?.isSuccess() ?: true) || (it?.data?.size
                            ?: 0) < 20)
                        (r.second as TapiError?)?.let { err ->
                            errorMessage.postValue(err.e?.message ?: "")
                        }
                        // A null response or null data yields an empty page. Because the size then
                        // counts as 0, which is under 20, setLoading gets true.
                        it?.data ?: arrayListOf()
                    }
                }


            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled load stops instead of being
                // reported as an error.
                if (e is kotlinx.coroutines.CancellationException) throw e
                errorMessage.postValue(errorParser.resolveErrorMessage(e))
                emptyList()
            }
        } ?: emptyList()
    }


    /** Hands the selected feed to its observers again (a screen that resumes shows its latest state). */
    fun republishSelectedFeed() { selectedFeed.value = selectedFeed.value }
}
