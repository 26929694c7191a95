/*
 * Handles a follow toggle on a profile row. Following sends the request at once. Unfollowing first
 * logs an analytics event and waits for the user's confirmation, and a decline ends the action
 * with nothing sent. The request runs as FollowPlayerWithCallback, launched in the social view
 * model's own scope and dispatcher rather than the scope passed in, so it is not tied to this
 * coroutine. FollowStateUpdater id 1 receives its outcome.
 */
package app.profile.ui

import android.view.View
import android.widget.ToggleButton
import androidx.lifecycle.viewModelScope
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import app.coupon.model.FollowPlayerWithCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UnfollowClickAction(
    private val follow: Boolean,
    private val fragment: FollowTabsFragment,
    private val profile: ShallowProfile,
    private val view: View,
) :
    suspend (CoroutineScope) -> Unit {
    /** The row binding's form: the profile it holds and a trailing continuation slot (unused). */
    constructor(follow: Boolean, fragment: FollowTabsFragment, profile: ShallowProfile?, view: View, unused: Any?) :
        this(follow, fragment, profile!!, view)

    override suspend fun invoke(scope: CoroutineScope) {

        // Unfollowing is logged and has to be confirmed first
        if (!follow) {
            // The username is sent as the event label.
            AppUtils.analytics(
                fragment.requireContext(),
                arrayListOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.MY_PROFILE, AnalyticsLabel.CATEGORY_MARKING),
                AnalyticsLabel.EVENT_CLICKED_UNFOLLOW,
                profile.username,
            )
            // The clicked view must be a ToggleButton or the cast throws; its context supplies the
            // message and the dialog.
            val toggle = view as ToggleButton
            val message = toggle.context.getString(
                R.string.you_wont_see_the_predictions_and_posts_from_following_user,
                profile.username,
            )
            val confirmed = DialogUtils.showConfirmDialog(
                toggle.context,
                R.string.unfollow,
                message = message,
            )
            // A declined dialog sends no request.
            if (!confirmed) {
                return
            }
        }

        val viewModel = fragment.getSocialViewModel()
        viewModel
            .viewModelScope
            .launch(
                viewModel.dispatcher,
                block = FollowPlayerWithCallback(
                    viewModel,
                    FollowStateUpdater(fragment, profile, follow, 1),
                    profile.id,
                    follow,
                ),
            )

    }

}
