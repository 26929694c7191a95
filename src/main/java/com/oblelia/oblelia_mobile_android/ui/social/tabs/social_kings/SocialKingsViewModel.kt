/*
 * Holds the state of the bests list: the filter, query and page that loadBestsCoroutine reads and
 * advances, and the LiveData it posts to and the fragment observes. The repository, the error
 * parser and the dispatcher are public properties set in init, so that function can reach them.
 * deleteFeed is a separate suspend call that reports failures through errorMessage.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblelia.data.model.socialnew.kings.SocialBestsResult
import com.oblelia.data.network.social.kings.SocialKingsWinningsRepository
import com.oblelia.oblelia_mobile_android.util.ErrorParser
import kotlinx.coroutines.CoroutineDispatcher
import app.remote.FeedRepository
import app.remote.SocialRepository

class SocialKingsViewModel(
    private val feedRepository: FeedRepository,
    socialRepository: SocialRepository,
    socialKingsWinningsRepository: SocialKingsWinningsRepository,
    errorParser: ErrorParser,
    defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    val socialKingsWinningsRepository: SocialKingsWinningsRepository
    val errorParser: ErrorParser
    val defaultDispatcher: CoroutineDispatcher

    /**
     * Starts at 1; loadBests resets it to 1, and each answer with a nonzero total adds one.
     */
    var page = PAGINATION_START_PAGE

    @JvmField
    var selectedTabType: Int = 1
    /**
     * An alias for selectedTabType, so both read and write the same value, 1 until the fragment
     * sets it.
     */
    var filterId: Int
        get() = selectedTabType
        set(value) { selectedTabType = value }
    /** Pages that the list's scroll listener asked for beyond the first. */
    @JvmField
    var pageCount = 0
    /** Each answer of the bests list (its filter, the answer), read by the scroll listener. */
    @JvmField
    val resultLiveData = MutableLiveData<Pair<Int, Any?>>()
    var query: String = ""

    /**
     * Holds only the latest posted page; the fragment accumulates pages itself.
     */
    val bests = MutableLiveData<List<SocialBestsResult>?>()
    val errorMessage = MutableLiveData<String?>()
    val isLoading = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean?>()
    /**
     * Returns the repository's result, or null after a failure. On failure errorMessage is set
     * through value, which LiveData allows only on the main thread.
     */
    suspend fun deleteFeed(feedId: String): Any? {
        try {
            return feedRepository.deleteFeed(feedId).getOrThrow()
        } catch (e: Exception) {
            e.printStackTrace()
            errorMessage.value = errorParser.resolveErrorMessageAsync(e)
        }
        return null
    }

    /**
     * Fills the three vals declared without initializers from the constructor parameters.
     */
    init {
        this.socialKingsWinningsRepository = socialKingsWinningsRepository
        this.errorParser = errorParser
        this.defaultDispatcher = defaultDispatcher
    }


    companion object {
        const val PAGINATION_START_PAGE = 1
    }
}
