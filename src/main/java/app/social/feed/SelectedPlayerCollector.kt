/*
 * Wraps playerId in SelectedPlayer, asks the holder's repository for that player's flow, and
 * collects it with s_2(3, repositoryHolder, playerId).
 */
package app.social.feed

import kotlinx.coroutines.flow.FlowCollector as s_2
import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer

suspend fun collectSelectedPlayer(repositoryHolder: SelectedPlayerRepositoryHolder, playerId: String) {
    repositoryHolder.repository.getSelectedPlayer(SelectedPlayer(playerId)).collect(s_2(3, repositoryHolder, playerId))
}
