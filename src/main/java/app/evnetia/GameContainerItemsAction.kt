/*
 * Suspends collecting gameInfoState, and GameContainerCollector id 1 retitles the spinner and
 * loads the game.
 */
package app.evnetia

import kotlinx.coroutines.CoroutineScope

internal class GameContainerItemsAction(private val fragment: EvneTiaFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        fragment.getGameViewModel().gameInfoState.collect(GameContainerCollector(fragment, 1))

    }

}
