package app.coupon.model

import kotlinx.coroutines.withContext

internal suspend fun SocialViewModel.followPlayerWithCallback(playerId: String, follow: Boolean, callback: (Boolean, Any?) -> Unit) {
    try {
        // Only the request runs on defaultDispatcher; the callback runs back on the caller's
        // context.
        val response = withContext(defaultDispatcher) { followPlayerRequest(playerId, follow) }
        // The first argument echoes the requested state, even on failure.
        if (response.success == true) callback(follow, null) else callback(follow, response.message)
    } catch (e: Exception) {
        callback(follow, errorParser.resolveErrorMessageAsync(e))
    }
}
