/*
 * Calls feedRepository.fetchFeedId with the feed's id and returns null on success or the error
 * mapper's message on failure; the success value itself is dropped.
 */
package app.social

import com.oblelia.data.model.socialFeed.SocialFeed

internal suspend fun SocialFeedViewModel.fetchFeedId(socialFeed: SocialFeed): String? {
    val feedId = socialFeed.id
    val result = feedRepository.fetchFeedId(feedId)
    val exception = result.exceptionOrNull()
    if (exception == null) {
        return null
    } else {
        val errorMessage = errorMapper.resolveErrorMessageAsync(exception)
        return errorMessage
    }
}
