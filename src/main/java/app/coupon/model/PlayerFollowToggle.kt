/*
 * Handles a follow toggle for a displayed profile: an unfollow starts at once, while a follow
 * first asks the user to confirm in a dialog. Either path launches followStatusLoader on
 * viewModelScope with launchContext and reports to onFollowStatusChanged, so this function returns
 * without waiting for the request.
 */
package app.coupon.model

import android.view.View
import android.widget.ToggleButton
import androidx.lifecycle.viewModelScope
import app.profile.DisplayedProfile
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import kotlinx.coroutines.launch

suspend fun CouponViewModel.playerFollowToggle(
    toUnfollow: Boolean,
    profile : DisplayedProfile,
    view: View
) {
    val selectedPlayerId = profile.playerId
    if (toUnfollow) {
        val statusCallback = this::onFollowStatusChanged
        viewModelScope.launch(launchContext) {
            followStatusLoader(selectedPlayerId, toUnfollow = true, statusCallback)
        }
    } else {
        // The view must be a ToggleButton; any other view makes this cast throw.
        val callback = view as ToggleButton
        val showMsg = callback.context.getString(R.string.would_you_like_to_follow,
            profile.name)
        // Suspends until the user answers; only a positive answer starts the follow request.
        if(DialogUtils.showChoiceAndAwait(callback.context,
                R.string.would_you_like_to, message = showMsg
        )) {
            val statusCallback = this::onFollowStatusChanged
            viewModelScope.launch(launchContext) {
                followStatusLoader(selectedPlayerId, toUnfollow = false, statusCallback)
            }
        }
        else{
            // dialog dismissed: restore the toggle
            callback.isChecked = true
        }
    }
}
