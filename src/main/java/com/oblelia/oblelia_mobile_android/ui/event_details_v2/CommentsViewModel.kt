/*
 * Holds the comment and feed state of an event screen as LiveData and owns two paged loaders over
 * the feed API. Several getters return loadEventJob or firstTabSelected under other names, so each
 * name shares one object. sendComment posts a comment for the current eventId and returns either
 * the response data or, for one error code, a message for the caller; other failures go to
 * errorMessage.
 */
package com.oblelia.oblelia_mobile_android.ui.event_details_v2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.oblelia.oblelia_mobile_android.util.PaginationController
import app.remote.FeedRepository
import app.remote.ServiceBundle
import com.oblelia.data.model.profile.ProfileComment
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import com.oblelia.oblelia_mobile_android.vo.event_detail.EventDetailStatistics
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource

class CommentsViewModel(
    val eventDetailRepository: ServiceBundle,
    val feedRepository: FeedRepository,
    val errorParser: ErrorMessageResolver,
    val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {
    val eventId = MutableLiveData<Int?>(null)
    val errorMessage = MutableLiveData<String?>(null)
    val onlyMine = MutableLiveData(false)
    val commentResult = MutableLiveData<Int?>()
    val isRefreshing = MutableLiveData(false)
    val currentEventId = MutableLiveData<Int?>(null)
    val firstTabSelected = MutableLiveData<Boolean>()
    /** The comments/coupons tab choice (CouponTabListener): the same value as [firstTabSelected]. */
    val tabFilter get() = firstTabSelected

    /**
     * Both controllers take viewModelScope, which is cancelled when the view model is cleared.
     */
    val loadEventJob = PaginationController(viewModelScope, true, LoadSocialFeedPage(this))
    val loadFeedJob = PaginationController(viewModelScope, true, LoadSocialFeedsCoroutine(this))
    /** The event's posts pages under the names the first posts page reads them by. */
    val socialFeedSource get() = loadEventJob
    val socialFeedState get() = loadEventJob.items
    /** Set when the slip changes while the posts show, so they redraw their odds. */
    val jalveDorState = MutableLiveData<Any?>()
    /** The posts list that a posted comment goes into first. */
    val commentsHolder get() = loadEventJob


    val feedLiveData = MutableLiveData<Int>().switchMap {
        MutableLiveData<Resource<EventDetailStatistics>>()
    }

    suspend fun sendComment(text: String): Pair<Any?, String?> {
        try {
            // A missing eventId is sent as 0.
            val commentBody = ProfileComment(text, eventId.value ?: 0, 9)
            val res = feedRepository.api.sendFeedComment(commentBody)
            if (res.isSuccess) {
                return Pair(res.data, null)
            } else {
                // An unsuccessful response becomes an exception so it takes the same error path as
                // a failed request.
                throw Exception(res.message)
            }

        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine is not reported as an error.
            if (e is CancellationException) throw e
            val error = errorParser.resolveErrorPair(e)
            // Code SF1100 returns its message to the caller without touching errorMessage; any
            // other error posts to errorMessage and returns two nulls.
            if (error.first == "SF1100") {
                return Pair(null, error.second)
            } else {
                errorMessage.postValue(errorParser.resolveErrorMessageAsync(e))
                return Pair(null, null)
            }
        }
    }
}
