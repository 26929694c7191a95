/*
 * Loads the game dashboard by building an ApiCaller from a remote source, a fallback over the
 * games repository, and that repository's cache error parser and connection manager, then
 * collecting its service flow into a GameDashboardCollector bound to this view model; it suspends
 * until that flow ends.
 */
package app.games

import app.fetch2.ApiCaller
import app.remote.BaseDataExtractorThree
import app.remote.RepositoryCallContinuation
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun GamesOfChanceViewModel.loadGames() {
            val apiCaller = ApiCaller(
                remoteSource = BaseDataExtractorThree(2, null) as suspend (Any?) -> Any?,
                fallbackSource = RepositoryCallContinuation(repository = gamesOfChanceRepository),
                      errorParser = gamesOfChanceRepository.localCache.errorParser,
                        connectionManager = gamesOfChanceRepository.localCache.connectionManager)
            apiCaller.service.collect(collector = GameDashboardCollector(this) as FlowCollector<Resource<Any?>>)
}
