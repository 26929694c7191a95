/*
 * Runs the profile header's follow toggle as a coroutine: when already following it calls
 * unfollowPlayer at once, otherwise it shows a confirmation dialog first.
 */
package app.coupon.model

import android.view.View
import android.widget.ToggleButton
import kotlinx.coroutines.CoroutineScope
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.DialogUtils

class ToggleFollowCoroutine(
    private val following: Boolean,
    private val viewModel: PlayerProfileViewModel,
    private val toggleView: View,
    private val source: Any? = null
) : suspend (CoroutineScope) -> Unit {
    /** The profile header's follow toggle launches this as its coroutine. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (following) {
            // The following flag is passed through, so this call always receives true.
            viewModel.unfollowPlayer(null, following)
            return
        }
        // The view must be a ToggleButton, or this cast throws.
        val context = (toggleView as ToggleButton).context
        val current = viewModel.profileState?.value
        val message = context.getString(R.string.confirm_following_user, current?.name ?: "")
        val confirmed = DialogUtils.showChoiceAndAwait(
            context,
            R.string.warning,
            message = message
        )
        // Any answer other than true, including null, restores the checked state and sends no
        // request.
        if (confirmed == true) {
            viewModel.unfollowPlayer(null, false)
        } else {
            toggleView.isChecked = true
        }
    }
}
