package app.coupon.model

import kotlinx.coroutines.CoroutineScope

/** Follows (or unfollows) the player; [callback] gets whether it went through and the answer, or the message. */
suspend fun SocialViewModel.followPlayerWithCallback(playerId: String, follow: Boolean, callback: (Boolean, Any?) -> Unit) {
    val response = if (follow) setMemberFollowStatus(false, playerId) else deleteMemberFollowStatus(false, playerId)
    if (response == null) callback(false, messageState.value ?: "") else callback(true, response)
}

/**
 * The same from a row of the follow lists; [onResult] gets the new state, or on failure null and the message.
 */
class FollowPlayerWithCallback(
    private val viewModel: SocialViewModel,
    private val onResult: (Any?, Any?) -> Unit,
    private val playerId: String,
    private val follow: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.followPlayerWithCallback(playerId, follow) { ok, answer ->
            if (ok) onResult(follow, null) else onResult(null, answer)
        }
    }
}
