/*
 * Suspends collecting fastGamesState, and GameContainerCollector id 0 builds the fast-games dialog
 * from each non-empty list.
 */
package app.evnetia

import kotlinx.coroutines.CoroutineScope

internal class GameContainerStateAction(private val fragment: EvneTiaFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        fragment.getGameViewModel().fastGamesState.collect(GameContainerCollector(fragment, 0))

    }

}
