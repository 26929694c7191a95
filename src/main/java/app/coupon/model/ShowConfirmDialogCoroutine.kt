/*
 * Asks the player to confirm unfollowing, then calls followPlayer with the profile's id and notify
 * flag; a declined dialog sends nothing.
 */
package app.coupon.model

import android.view.View
import app.profile.DisplayedProfile
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.DialogUtils

class ShowConfirmDialogCoroutine(
    private val viewModel: PlayerProfileViewModel,
    private val userState: DisplayedProfile,
    private val anchorView: View?,
    private val notifyFollowers: Boolean
) {
    suspend fun run() {
        // Set only after an accepted dialog, so onFollowCompleted can tell a confirmed request
        // from one sent without a view.
        var dialogConfirmed = false
        // without a view the request is sent without asking
        if (anchorView != null) {
            val context = anchorView.context
            val current = viewModel.profileState?.value
            // The name in the message comes from the view model's profileState, not from
            // userState, and is empty when no profile is loaded.
            val message = context.getString(R.string.confirm_unfollowing_user, current?.name ?: "")
            val confirmed = DialogUtils.showChoiceAndAwait(
                anchorView.context,
                R.string.warning,
                message = message
            )
            if (!confirmed) return
            dialogConfirmed = true
        }
        viewModel.followPlayer(userState.id, notifyFollowers) { viewModel.onFollowCompleted(dialogConfirmed) }
    }
}
