/*
 * Likes or unlikes a feed on defaultDispatcher and gives the callback null on success, otherwise
 * the server message or one resolved from the exception.
 */
package app.coupon.model

import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedActionCallback
import kotlinx.coroutines.withContext

suspend fun CouponViewModel.feedLikeToggle(like: Boolean, feedId: String, callback: SocialFeedActionCallback) {
 try{   val result = withContext(defaultDispatcher){
    if(like)
        feedRepository.service.likeFeed(feedId)
    else
        feedRepository.service.unlikeFeed(feedId)
}
    // A success of false or null counts as failure.
    if(result.success == true)
        callback(null)
    else
        callback(result.message)
}catch(t: Exception){
    callback(marketpalceErrorResolver.resolveMessage(t))
}
}
