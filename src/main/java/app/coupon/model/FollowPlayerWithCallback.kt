package app.coupon.model

import kotlinx.coroutines.CoroutineScope

/**
 * Follows (or unfollows) the player from a row of the follow lists; [onResult] gets the new state, or on failure
 * null and the message.
 */
class FollowPlayerWithCallback(
    private val viewModel: SocialViewModel,
    private val onResult: (Any?, Any?) -> Unit,
    private val playerId: String,
    private val follow: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = if (follow) viewModel.setMemberFollowStatus(false, playerId)
        else viewModel.deleteMemberFollowStatus(false, playerId)
        if (response == null) onResult(null, viewModel.messageState.value ?: "") else onResult(follow, null)
    }
}
