/*
 * Sends a follow or unfollow request for one player id, chosen by the follow flag.
 */
package app.coupon.model

import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer

internal suspend fun SocialViewModel.followPlayerRequest(playerId: String, follow: Boolean) = if (follow) socialRepository.scope.followPlayer(SelectedPlayer(playerId)) else socialRepository.scope.unfollowPlayer(SelectedPlayer(playerId))
