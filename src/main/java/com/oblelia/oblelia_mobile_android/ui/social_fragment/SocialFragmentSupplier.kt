/*
 * Supplies objects for a SocialPostFragment, picked by the action given at construction: 0 returns
 * its view model factory, 1 builds a compact feed adapter bound to it, and any other value creates
 * a centered-text toolbar.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import app.social4.SocialFeedAdapter
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.data.model.MyProfileData
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbarCenterText

class SocialFragmentSupplier(
    private val fragment: SocialPostFragment,
    private val action: Int
) : () -> Any {

    override fun invoke(): Any {
        return when(action){
            0 -> {
                fragment.viewModelFactory
            }
            1 -> {
                val feed = fragment.feed
                SocialFeedAdapter().apply {
                    socialFeed = feed
                    comments = ArrayList()
                    // This true value is overwritten below by the login state.
                    canBet = true
                    socialActions = fragment.socialActions
                    fragmentHolder = fragment
                    jalvedorBridge = fragment
                    // Loading more sub-comments is delegated to the fragment.
                    onClickMoreComment = fragment::getSubComments
                    // If the profile state is not a Resource of MyProfileData, or it has no data,
                    // role is null and isMine stays false.
                    val role = (fragment.profileViewModel.profileState.value as? Resource<MyProfileData>)?.data?.toProfileState()?.role
                    // Only the roles "admin" and "super_admin" mark the feed as the user's own.
                    isMine = role == "admin" || role == "super_admin"
                    canBet = fragment.getUserSession().isLoggedIn()
                    // The avatar is shown only when the session holds a user.
                    showAvatar = fragment.getSessionState().user != null
                    isCompact = true
                }
            }
            else -> {
                FragmentToolbarCenterText(
                    fragment.requireContext(),
                )
            }
        }
    }

}
