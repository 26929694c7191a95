package app.coupon.model

import com.oblelia.oblelia_mobile_android.ui.social_fragment.CommentActionHandler
import kotlinx.coroutines.withContext

/**
 * Same contract as feedLikeToggle, applied to one comment within feedId. A null callback argument
 * means success, and a null success flag is reported with result.message.
 */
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
        if (result.success == true)
            callback(null)
        else
            callback(result.message)
    }catch(t: Exception){
        callback(marketpalceErrorResolver.resolveMessage(t))
    }
}
