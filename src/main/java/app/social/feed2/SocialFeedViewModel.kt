/*
 * Holds the filter state and a pager whose fetchNextPage loads one page of social coupon feeds,
 * plus, on the first page when coupons are enabled, the coupon of the day, prepended to that page.
 * Failures end in an empty page, with a resolved message posted to errorMessage except for
 * cancellation, which propagates, and HTTP 401, which posts nothing.
 */
package app.social.feed2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fonts.FeedsPagerFactory
import app.remote.FeedRepository
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class SocialFeedViewModel(
    private val feedRepository: FeedRepository,
    private val errorParser: ErrorMessageResolver
) : ViewModel() {

    /**
     * Read by fetchNextPage when each page is requested; the fragment sets these before
     * refreshing.
     */
    var filterId: String = ""
    var subFilterId: String? = null

    val isLoading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>(null)

    var couponsEnabled: Boolean = false
    var sortBy : String? = null

    /**
     * Paginator that loads the social coupon feeds page by page.
     */
    val feedsPager = FeedsPagerFactory.create(viewModelScope, enableFiltering = true, fetchNextPage = { pager ->
        try {
            withContext(Dispatchers.IO) {

                val feedDeferred = async {
                    // Page numbers start at 1: pageCount 0 asks for page 1, pageCount 2 for page
                    // 3.
                    feedRepository.api.loadSocialCouponsFeeds(
                        page = pager.pageCount + 1,
                        pageSize = 20,
                        filters = filterId,
                        subFilters = subFilterId,
                        sortBy = sortBy,
                        devices = null,
                        lang = null
                    )
                }

                // The coupon of the day is only shown on the first page
                val couponOfTheDayDeferred = async {
                    // Runs alongside the feed request; a failed coupon call gives null so the feed
                    // page still loads.
                    if (pager.pageCount != 0 || !couponsEnabled) {
                        null
                    } else {
                        try {
                            feedRepository.api.getCouponOfTheDay()
                        } catch (e: Exception) {
                            null
                        }
                    }
                }

                val feeds = feedDeferred.await()
                val combinedList = feeds.data.list.toMutableList()

                val couponResponse = couponOfTheDayDeferred.await()
                couponResponse?.let {
                    val couponFeed = it.data.firstOrNull()
                    val couponItem = couponFeed?.coupon
                    // Only the first feed in the coupon response is used, and it is dropped when
                    // its coupon reports isAnyEventStart; a feed with no coupon is still added.
                    val anyStarted = couponFeed != null && couponItem != null && couponItem.isAnyEventStart()
                    if (couponFeed != null && !anyStarted) {
                        combinedList.add(0, couponFeed)
                    }
                }

                // loading becomes false only for a successful response with at least 20 items, and
                // a prepended coupon does not count. For example, 19 feeds plus a coupon gives 19.
                pager.loading = !(feeds.isSuccess() && feeds.data.list.size >= 20)

                combinedList
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of returning an empty page.
            if (e is CancellationException) throw e
            // A 401 ends the page without a message; other errors post the resolved text.
            if (e is HttpException && e.code() == 401) emptyList<Any?>()
            else errorMessage.postValue(errorParser.resolveErrorMessageAsync(e))
            emptyList()
        }
    })
}
