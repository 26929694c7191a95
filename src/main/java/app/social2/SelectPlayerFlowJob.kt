/*
 * Collects the profile flow for one player id in the view model's scope, posting every emitted
 * value to feedResult.
 */
package app.social2

import androidx.lifecycle.viewModelScope
import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer
import kotlinx.coroutines.launch

internal fun runSelectPlayerFlow(viewModel: SocialViewModel, playerId: String) {
    viewModel.viewModelScope.launch {
        val flow = viewModel.socialRepository.playerProfile(
            SelectedPlayer(playerId)
        )
        flow.collect { v ->
            viewModel.feedResult.postValue(v)
        }
    }
}
