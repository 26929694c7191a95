/*
 * Observes two kinds of profile values, picked by branch number. Branch 0 refreshes the feed list
 * in a lifecycle coroutine unless the profile is still loading. Any other branch takes an
 * empty-state flag and picks an empty-state screen from own or other profile and the selected
 * segment. Not-logged-in, blocked and private-profile states then override that choice, and the
 * result is published with the busy and follow-button flags.
 */
package app.coupon3

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.profile.DisplayedProfile
import app.profile.ProfileEmptyState
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import kotlinx.coroutines.launch

class SocialProfileObserver(
    private val fragment: SocialProfileFragment,
    private val branch: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val f = fragment
        when (branch) {
            0    -> {
                val feeds = value as List<*>?
                if (!f.profileViewModel.profileLoading.isActive) {
                    f.lifecycleScope.launch {
                        f.feedListRefresh(feeds)
                    }
                }
            }
            else -> {
                // A null flag does nothing.
                val showEmptyState = value as Boolean?
                showEmptyState?.let {
                    var emptyState: ProfileEmptyState? = null
                    // When no profile is loaded, a default DisplayedProfile is used, so the
                    // blocked and private checks read its defaults.
                    val displayedProfile = f.profileViewModel.displayedProfile.value ?: DisplayedProfile()
                    if (it) {
                        // A true flag ends the loading state and maps the segment to a state. For
                        // example, segment 4 on the own profile gives MY_SEGMENT_4, while unknown
                        // segments such as 3, or null, fall back to the segment 1 state.
                        f.profileViewModel.profileLoading.setActive(false)
                        if (f.profileViewModel.isMyProfile.value == true) {
                            emptyState = when (f.profileViewModel.selectedSegment.value) {
                                1    -> ProfileEmptyState.MY_SEGMENT_1
                                4    -> ProfileEmptyState.MY_SEGMENT_4
                                2    -> ProfileEmptyState.MY_SEGMENT_2
                                5    -> ProfileEmptyState.MY_SEGMENT_5
                                10   -> ProfileEmptyState.MY_SEGMENT_10
                                else -> ProfileEmptyState.MY_SEGMENT_1
                            }

                        } else {
                            emptyState = when (f.profileViewModel.selectedSegment.value) {
                                1    -> ProfileEmptyState.OTHER_SEGMENT_1
                                4    -> ProfileEmptyState.OTHER_SEGMENT_4
                                2    -> ProfileEmptyState.OTHER_SEGMENT_2
                                5    -> ProfileEmptyState.OTHER_SEGMENT_5
                                10   -> ProfileEmptyState.OTHER_SEGMENT_10
                                else -> ProfileEmptyState.OTHER_SEGMENT_1
                            }
                        }

                    } else {
                        // A false flag clears isBusy and leaves emptyState null unless an override
                        // below applies.
                        f.profileViewModel.isBusy.value = false
                    }
                    // The overrides take priority in this order: no token, then blocked, then a
                    // private profile that is not followed. They apply even when the flag is
                    // false.
                    if (f.userManager.token == null) {
                        emptyState = ProfileEmptyState.NOT_LOGGED_IN
                    } else if (displayedProfile.blocked) {
                        emptyState = ProfileEmptyState.BLOCKED
                    } else if (displayedProfile.isPrivateProfile && (displayedProfile.getFollowState() != FollowState.following)) {
                        emptyState = ProfileEmptyState.PRIVATE_PROFILE
                    }
                    if(emptyState != null){
                        f.profileViewModel.emptyState.value = emptyState
                        f.profileViewModel.isBusy.value = true
                        // This runs only for a non-null state: isBusy turns true, and the follow
                        // button shows only for segment states with a logged-in user.
                        f.profileViewModel.showFollowButton.value = (emptyState !in arrayOf(ProfileEmptyState.BLOCKED, ProfileEmptyState.NOT_LOGGED_IN, ProfileEmptyState.PRIVATE_PROFILE)) && f.isLoggedIn
                    }

                }
            }
        }
    }
}
