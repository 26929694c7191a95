/*
 * Sends a like or unlike for one comment and reports the outcome to a CommentActionHandler: null
 * on success, otherwise a message. The extension function runs the request on defaultDispatcher
 * and maps exceptions with marketpalceErrorResolver. The class does the same request in the
 * calling coroutine and hands its message to the callback on the main dispatcher.
 */
package app.coupon.model

import com.oblelia.oblelia_mobile_android.ui.social_fragment.CommentActionHandler
import kotlinx.coroutines.withContext

suspend fun CouponViewModel.commentLikeToggle(
    like: Boolean,
    feedId: String,
    commentId: String,
    callback: CommentActionHandler
) {
    try{ val result = withContext(defaultDispatcher) {
        if (like)
            feedRepository.service.likeComment(feedId, commentId)
        else
            feedRepository.service.unlikeComment(feedId, commentId)
    }
        // Only success == true counts as success; false or null passes result.message on instead.
        if (result.success == true)
            callback(null)
        else
            callback(result.message)
    }catch(t: Exception){
        callback(marketpalceErrorResolver.resolveMessage(t))
    }
}

/**
 * The same toggle as a coroutine body for the comment row (SocialCommentBinding), run on the feed
 * view model's scope; the callback is told on the main thread.
 */
class CommentLikeToggle(
    private val viewModel: app.social.SocialFeedViewModel,
    private val callback: CommentActionHandler,
    private val like: Boolean,
    private val feedId: String,
    private val commentId: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val message = try {
            val api = viewModel.feedRepository.service
            val result = if (like) api.likeComment(feedId, commentId) else api.unlikeComment(feedId, commentId)
            if (result.success == true) null else result.message
        } catch (t: Exception) {
            viewModel.errorMapper.resolveErrorMessage(t)
        }
        // The message is settled before this point, so the callback runs once whether the request
        // succeeded, failed or threw.
        withContext(kotlinx.coroutines.Dispatchers.Main) { callback(message) }
    }
}
