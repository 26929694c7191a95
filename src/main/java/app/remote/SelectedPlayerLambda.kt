/*
 * Suspend function object that asks the repository's scope to follow the given selected player and
 * returns the result.
 */
package app.remote

import kotlin.coroutines.Continuation

import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer

class SelectedPlayerLambda(
    private val profileRepository: PlayerRepository,
    private val selectedPlayer: SelectedPlayer?,
    completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = profileRepository.scope.follow(selectedPlayer)
}
