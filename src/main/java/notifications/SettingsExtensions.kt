package notifications

import androidx.lifecycle.viewModelScope
import app.coupon.model.ProfileViewModel
import app.remote.selectPlayer
import com.oblelia.oblelia_mobile_android.vo.profile.SelectedPlayer
import kotlinx.coroutines.launch

/** The screen's binding under the typed name the coroutines read it by. */
@Suppress("UNCHECKED_CAST")
internal fun <T> NotificationSettingsFragment.getBinding2(): T = binding as T

/** Adds or removes a player from those whose social notifications the player gets; a failure changes nothing. */
fun ProfileViewModel.selectPlayer(playerId: String) {
    viewModelScope.launch { runCatching { socialRepository.selectPlayer(SelectedPlayer(playerId)) } }
}
