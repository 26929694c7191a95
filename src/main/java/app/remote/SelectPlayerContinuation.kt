/*
 * Suspending extension that hands the chosen player to the repository scope's follow call.
 */
package app.remote

import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer

suspend fun PlayerRepository.selectPlayer(player: SelectedPlayer) =
    scope.follow(player)
