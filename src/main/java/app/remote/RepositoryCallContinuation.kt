package app.remote

/**
 * Deferred: the dashboard request is made each time the returned lambda runs.
 */
fun OtherGameApiRepository.getOtherGameDashboard() = suspend { secondaryApi.getOtherGameDashboard() }

/** The dashboard call as GamesOfChanceLoader hands it to ApiCaller. */
class RepositoryCallContinuation(private val repository: OtherGameApiRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.getOtherGameDashboard()()
}
