/*
 * Follows or unfollows a player on defaultDispatcher and reports a follow status code plus an
 * optional error message through the callback.
 */
package app.coupon.model

import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer
import com.oblelia.oblelia_mobile_android.vo.profile.follow.FollowStatusData
import kotlinx.coroutines.withContext

/**
 * toUnfollow defaults to true, so a call that leaves it out unfollows.
 */
suspend fun CouponViewModel.followStatusLoader(selectedPlayer: String, toUnfollow : Boolean = true, callback : (followStatus : Int?, errorMsg : String?)-> Unit) = try{
    val result = withContext(defaultDispatcher){
            if(toUnfollow)
                playerRepository.service.unfollowPlayer(SelectedPlayer(selectedPlayer))
            else
                playerRepository.service.followPlayer(SelectedPlayer(selectedPlayer))
    }
    if(result.success == true)
        // On success the status comes from the payload only when it is FollowStatusData; any other
        // payload is reported as unFollowing.
        if(result.data is FollowStatusData)
            callback((result.data as FollowStatusData).followedStatus,null)
        else
            callback(FollowState.unFollowing.code,null)
    else
        callback(FollowState.none.code,result.message)
}catch(t: Exception){
    // Both a failed result and an exception report FollowState.none with a message.
    callback(FollowState.none.code,marketpalceErrorResolver.resolveMessage(t))
}
