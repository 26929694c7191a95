/*
 * Suspend callable that takes no arguments and returns the repository API's most-played bets tabs.
 */
package app.remote

class ApiNoArgCallLambda(
    private val repository: SocialRepository,
) {
    suspend operator fun invoke() = repository.api.getMostPlayedBetsTabs()
}
