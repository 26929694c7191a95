package app.games

import app.fetch2.ApiCaller
import app.remote.BaseDataExtractorThree
import app.remote.RepositoryCallContinuation

/**
 * Builds a caller that shares the repository's error parser and connection manager; results reach
 * this view model through GameDashboardCollector.
 */
suspend fun GamesOfChanceViewModel.loadGames() {
            val apiCaller = ApiCaller(
                dataExtractor = BaseDataExtractorThree(id = 2),
                continuation = RepositoryCallContinuation(repository = gamesOfChanceRepository),
                      errorParser = gamesOfChanceRepository.localCache.errorParser,
                        connectionManager = gamesOfChanceRepository.localCache.connectionManager)
            apiCaller.service.collect(collector = GameDashboardCollector(vm = this))
}
