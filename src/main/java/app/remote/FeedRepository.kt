/*
 * Wraps FeedApi calls for social feeds and comments into values callers can branch on instead of
 * exceptions. Popular feeds come back as Success or TapiError, with the error message produced by
 * the resolver. Comment, share, report and delete actions come back as a Kotlin Result built by
 * runCatchingResult. Within those actions, requireData turns an unsuccessful response that has a
 * message into a thrown exception, which then becomes a failure. Both paths rethrow cancellation,
 * while loadFeed and service expose the API unwrapped, so their errors reach the caller.
 */
package app.remote

import com.oblelia.data.model.BaseResponse
import com.oblelia.data.model.feed.MakeCommentBody
import com.oblelia.data.model.feed.ReportBody
import com.oblelia.data.model.feed.ShareFeedBody
import com.oblelia.data.model.feed.ToggleCommentBody
import com.oblelia.data.model.socialFeed.toSocialComment
import com.oblelia.data.network.api.FeedApi
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError

import java.util.concurrent.CancellationException

class FeedRepository(
    val api: FeedApi,
    private val errorMapper: ErrorMessageResolver
) {

    suspend fun getPopularFeeds(eventId: Int, page: Int, categoryId: Int, tabId: Int) = try {
        // Pages hold a fixed 20 items, and eventId is sent as a string while the other ids stay
        // ints.
        val response = api.getSocialFeedsByPopularEvent(
            eventId.toString(),
            categoryId,
            page,
            20,
            tabId
        )
        Success(response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val errorMessage = errorMapper.resolveErrorMessageAsync(e)
        // Only the resolved message survives; the original exception's type and cause are not
        // kept.
        TapiError(Exception(errorMessage))
    }

    /** The feed with its default comment and like limits. */
    suspend fun loadFeed(feedId: String) = api.getSingleFeed(feedId)

    /** The feed service under the name the profile's feed helpers read. */
    val service: FeedApi get() = api

    suspend fun makeComment(feedId: String, makeCommentBody: MakeCommentBody) = runCatchingResult { api.makeCommentForFeed(feedId, makeCommentBody).requireData() }

  suspend fun getSubComments(feedId: String, commentId: String) =
        runCatchingResult { api.getFeedSubComments(feedId, commentId, 0).data.map { it.toSocialComment() } }

    suspend fun toggleCommentStatus(feedId: String, toggleCommentBody: ToggleCommentBody) =
        runCatchingResult { api.toggleCommentStatusOfFeed(feedId, toggleCommentBody).requireData() }

    suspend fun deleteFeed(feedId: String) =
        runCatchingResult { api.deleteFeed(feedId).requireData() }

    suspend fun shareFeed(feedId: String, shareFeedBody: ShareFeedBody) =
        runCatchingResult { api.shareFeed(feedId, shareFeedBody).requireData() }

    suspend fun reportFeed(feedId: String, reportFeedBody: ReportBody) =
        runCatchingResult { api.reportFeed(feedId, reportFeedBody).requireData() }

    suspend fun deleteFeedComment(feedId: String, commentId: String) =
        runCatchingResult { api.deleteFeedComment(feedId, commentId).requireData() }

    suspend fun reportFeedComment(feedId: String, commentId: String, reportCommentBody: ReportBody) =
        runCatchingResult { api.reportFeedComment(feedId, commentId, reportCommentBody).requireData() }

    // Wraps the block in a Result, letting coroutine cancellation propagate.
    private inline fun <T> runCatchingResult(block: () -> T): Result<T> = try {
        // Being inline, the block runs inside the calling suspend function, so it can call the
        // suspending API methods.
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Catching Throwable makes Errors failures too, not just Exceptions.
        Result.failure(e)
    }

    // An unsuccessful response that carries a message becomes a failure; otherwise its data is returned.
    private fun <T> BaseResponse<T>.requireData(): T? {
        if (!isSuccess() && message != null) {
            // runCatchingResult catches this and returns it as a failure.
            throw Exception(message)
        }
        // A successful response can still yield null here, which the caller receives as a
        // successful null.
        return data
    }

}
