/*
 * Suspends collecting screenState, and GameContainerCollector's else branch shows loading and
 * errors for each value.
 */
package app.evnetia

import kotlinx.coroutines.CoroutineScope

internal class GameContainerErrorAction(private val fragment: EvneTiaFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        fragment.getGameViewModel().screenState.collect(GameContainerCollector(fragment, 2))

    }

}
