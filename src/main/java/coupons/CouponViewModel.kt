package coupons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.BettingService
import app.profile.ProfileEmptyState
import app.remote.FeedRepository
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.vo.NotificationResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.launch

/**
 * The notification list's view model: the player's notifications, page by page, in [sharedState],
 * and the social feed that a notification's tap opens.
 */
class CouponViewModel(
    val tapi: BettingService,
    val feedRepository: FeedRepository,
    val errorParser: ErrorMessageResolver,
) : ViewModel() {

    /** The loaded notifications, the selected one and the next page to ask for. */
    class SharedState {
        val couponsLiveData = MutableLiveData<Resource<List<NotificationResponse>>>()
        val selectedLiveData = MutableLiveData<NotificationResponse?>()
        var page = 1
    }

    val sharedState = SharedState()

    /**
     * The notifications layout's state (EmptyStateRecyclerBinding reads both): loading while a page is
     * asked for, and the empty state once the list holds no notification.
     */
    @JvmField
    val loading = MutableLiveData(false)

    @JvmField
    var emptyState: ProfileEmptyState? = null

    init {
        loadCouponsAll(1, true) {}
    }

    /** Loads [page]; a refresh starts the list again, otherwise the page is appended. */
    fun loadCouponsAll(page: Int, refresh: Boolean, onDone: () -> Unit) {
        viewModelScope.launch {
            val previous = if (refresh) emptyList() else sharedState.couponsLiveData.value?.data.orEmpty()
            // A first page is awaited with no value: the screen takes an empty list for an error and hides its rows.
            if (!refresh) sharedState.couponsLiveData.value = Resource.loading(previous)
            loading.value = true
            try {
                val items = tapi.getNotificationList(page, PAGE_SIZE).data.orEmpty()
                sharedState.page = page + 1
                sharedState.couponsLiveData.value = Resource.success(previous + items)
                emptyState = if ((previous + items).isEmpty()) ProfileEmptyState(reason = R.string.message_empty_state_f) else null
            } catch (e: Exception) {
                sharedState.couponsLiveData.value = Resource.error(errorParser.resolveErrorMessageAsync(e), previous)
            }
            loading.value = false
            onDone()
        }
    }

    /** The feed with [feedId], or the error message when it could not be had. */
    suspend fun fetchSocialFeed(feedId: String): Pair<SocialFeed?, String?> = try {
        Pair(feedRepository.loadFeed(feedId).data, null)
    } catch (e: Exception) {
        Pair(null, errorParser.resolveErrorMessageAsync(e))
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
