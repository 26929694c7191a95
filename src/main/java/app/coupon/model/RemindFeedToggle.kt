/*
 * Sets or clears a feed reminder; the callback gets null on success, otherwise an error text.
 */
package app.coupon.model

import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedActionCallback

internal suspend fun SocialViewModel.remindFeedToggle(feedId: String, remind: Boolean, callback: SocialFeedActionCallback) {
    try {
        val response = if (remind) feedRepository.api.remindFeed(feedId) else feedRepository.api.removeRemindFeed(feedId)
        // A null or blank server message falls back to the parser's generic text.
        if (response.success == true) callback(null) else callback(response.message.takeUnless { it.isNullOrBlank() } ?: errorParser.extractErrorText(null))
    } catch (e: Exception) {
        callback(errorParser.resolveErrorMessageAsync(e))
    }
}
