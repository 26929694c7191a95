package app.coupon.model

import com.oblelia.data.model.BaseResponse

/** An answer's data, called as the profile loaders call it. */
fun <T> BaseResponse<T>.getData(): T = data

/** A follow request (to a private profile the server keeps it waiting); cancelFollowRequest is the blocked list's unban. */
suspend fun api.SocialApi.sendFollowRequest(player: com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer) = follow(player)

suspend fun api.SocialApi.cancelFollowRequest(player: com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer) = unban(player)

/** The social service of the player repository and its follow calls, under the names the follow helpers use. */
val app.remote.PlayerRepository.service: api.SocialApi get() = scope

suspend fun api.SocialApi.followPlayer(player: com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer) = follow(player)

suspend fun api.SocialApi.unfollowPlayer(player: com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer) = unfollow(player)
