package app.profile.ui

import app.coupon.model.ProfileViewModel
import app.coupon.model.SocialViewModel
import com.oblelia.oblelia_mobile_android.util.PaginationController
import com.oblelia.oblelia_mobile_android.vo.profile.ShallowProfile
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The names the follow lists' helpers read the screen's parts by. */
fun FollowTabsFragment.getFeedViewModel(): SocialViewModel = feedViewModel

fun FollowTabsFragment.getSocialViewModel(): SocialViewModel = feedViewModel

fun FollowTabsFragment.currentAdapter() = getCurrentAdapter()

/** True when no search narrows the list (blank, or the reset marker). */
fun FollowTabsFragment.isSearchBlank(): Boolean =
    viewModel.searchQuery.value.let { it.isNullOrBlank() || it == "&queryreset" }

/** The pages of the social view model's profile list. */
val SocialViewModel.pagination: PaginationController get() = profileFlow

/** Loads the first page when nothing has been loaded yet. */
fun PaginationController.checkLoadMore() {
    if (isEmpty() && !isLoading()) loadNextPage()
}

/** The row with a new follow state, and with a new marking (watched) flag. */
fun ShallowProfile.copy(followState: Int): ShallowProfile = copy(followedStatus = followState)

fun ShallowProfile.copy(isPrivateProfile: Boolean): ShallowProfile = copy(watched = isPrivateProfile)

/** Loads the player's profile again, so its follower and following counts are fresh. */
suspend fun ProfileViewModel.fetchProfile(playerId: String, isShowingFollowing: Boolean): Any? =
    fetchProfile(playerId, isMe = playerId == sharedPref.getUserId())

/** The follow lists' analytics event, under the name the unfollow action logs it by. */
fun com.oblelia.oblelia_mobile_android.util.AppUtils.analytics(
    context: android.content.Context,
    categories: List<com.oblelia.oblelia_mobile_android.util.AnalyticsLabel>,
    action: com.oblelia.oblelia_mobile_android.util.AnalyticsLabel,
    label: String?
) = BundledActivity.logAnalyticsEvent(context, categories, action, label)

/** Follows or unfollows the player; the new follow state (or, on failure, the message) goes to [onResult]. */
fun SocialViewModel.updateFollow(playerId: String, follow: Boolean, onResult: (Any?, Any?) -> Unit) {
    viewModelScope.launch(dispatcher) {
        val response = if (follow) setMemberFollowStatus(false, playerId) else deleteMemberFollowStatus(false, playerId)
        if (response == null) {
            onResult(null, messageState.value ?: "")
        } else {
            val state = if (follow) com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState.following
            else com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState.none
            onResult(state.code, null)
        }
    }
}
