/*
 * Suspend callable that passes the stored request id to the remote source's updateAvatar.
 */
package app.remote

class ApiIntCallLambda(
    private val service: RepositoryImpl,
    private val requestId: Int
) {
    suspend operator fun invoke() = service.remoteSource.updateAvatar(requestId)
}
