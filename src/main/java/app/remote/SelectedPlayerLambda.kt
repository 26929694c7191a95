package app.remote

import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer

class SelectedPlayerLambda(
    private val profileRepository: PlayerRepository,
    private val selectedPlayer: SelectedPlayer?
) {
    /**
     * Runs follow through the repository's scope when invoked; selectedPlayer may be null.
     */
    suspend operator fun invoke() = profileRepository.scope.follow(selectedPlayer)
}
