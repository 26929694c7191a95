package app.coupon.model

import android.widget.ToggleButton
import app.profile.DisplayedProfile
import kotlinx.coroutines.CoroutineScope

/**
 * The profile header's bell: the toggle was already flipped on tap, so the new setting is the
 * opposite of [before]. It is kept per player (keyed by the profile's name, as the unfollow flow
 * keeps it) and posted to notifyState.
 */
class NotificationToggleCoroutine(
    private val source: Any?,
    private val viewModel: SocialViewModel,
    private val target: DisplayedProfile,
    private val toggle: ToggleButton,
    private val before: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val enabled = !before
        viewModel.sharedPref.prefs.edit().putBoolean(target.name, enabled).apply()
        viewModel.notifyState.postValue(enabled)
    }
}
