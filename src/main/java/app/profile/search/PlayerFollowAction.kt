/*
 * Accepts or denies one player's follow request through the view model's service, then passes
 * onResult null on success or an error message.
 */
package app.profile.search

import app.bulletin.LambdaDispatcher
import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer

suspend fun PlayerFollowAction(
    playerName: String,
    follow: Boolean,
    viewModel: ProfileSearchViewModel,
    onResult: LambdaDispatcher
) {
    try {
        val player = SelectedPlayer(playerName)
        val res =
            if (follow) viewModel.tapi.acceptFollower(player) else viewModel.tapi.denyFollower(
                player
            )
        if (res.success == true) {
            onResult(null)
        } else {
            // Rethrown so service failures and thrown errors share one report path.
            throw Exception(res.message)
        }
    } catch (e: Exception) {
        onResult(e.message)
    }
}
