/*
 * Reports a Result to the callback once: null on success, otherwise the error mapper's message for
 * its exception.
 */
package app.social

internal suspend fun SocialFeedViewModel.handleResult(result: Result<Unit>, callback: (String?) -> Unit) {
    val exception = result.exceptionOrNull()
    if (exception == null) {
        callback(null)
    } else {
        val errorMessage = errorMapper.resolveErrorMessageAsync(exception)
        callback(errorMessage)
    }
}
