/*
 * Runs player searches and follow or unfollow calls and posts each outcome into LiveData that the
 * screen observes. search stores the query and resets pageIndex to 1. fetch then reads that stored
 * query and the current pageIndex, so the scroll listener must raise pageIndex before calling
 * fetch for the next page. Every request goes through call, which turns a BaseResponse or a thrown
 * exception into a Resource.
 */
package app.social.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.PlayerRepository
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer
import com.oblelia.oblelia_mobile_android.vo.profile.follow.FollowStatusData
import com.oblelia.oblelia_mobile_android.vo.socialnew.SocialSearchResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The user search of the social screens: one page of players per query, and follow / unfollow of a
 * found player (each result is paired with the player's id).
 */
class SearchViewModel @Inject constructor(
    val playerRepository: PlayerRepository
) : ViewModel() {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val searchResults = MutableLiveData<Resource<SocialSearchResponse>>()
    val searchResult get() = searchResults
    val followResult = MutableLiveData<Pair<String, Resource<FollowStatusData>>>()
    val unfollowResult = MutableLiveData<Pair<String, Resource<Any?>>>()

    /** The page that the list's scroll listener asks for next, of the last query. */
    @JvmField
    var pageIndex = 1
    @JvmField
    var pageSize = 20
    private var query = ""

    fun search(query: String) {
        // A blank query returns at once, so the last query, page and results stay as they were.
        if (query.isBlank()) return
        this.query = query
        pageIndex = 1
        fetch(pageSize)
    }

    fun fetch(size: Int) {
        // The page is read before launch, so changing pageIndex afterwards does not alter a
        // request that has already started.
        val page = pageIndex
        viewModelScope.launch(dispatcher) {
            searchResults.postValue(call { playerRepository.scope.search(query, page, size) })
        }
    }

    /**
     * followUser and unfollowUser run in the caller's coroutine, not on dispatcher; postValue lets
     * them post from any thread.
     */
    suspend fun followUser(userId: String) {
        followResult.postValue(userId to call { playerRepository.scope.follow(SelectedPlayer(userId)) })
    }

    suspend fun unfollowUser(userId: String) {
        unfollowResult.postValue(userId to call { playerRepository.scope.unfollow(SelectedPlayer(userId)) })
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(request: suspend () -> Any?): Resource<T> = try {
        val response = request() as BaseResponse<T>
        // Only an explicit false counts as failure. For example, a response with success null and
        // data X still gives Resource.success(X, message, errorCode).
        if (response.success != false) Resource.success(response.data, response.message, response.errorCode)
        else Resource.error(response.message, response.data, response.errorCode)
    } catch (e: Exception) {
        // Any thrown exception, including one from a response that is not a BaseResponse, becomes
        // an error carrying only its message.
        Resource.error(e.message)
    }
}
