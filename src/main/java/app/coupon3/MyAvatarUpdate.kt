/*
 * Applies a chosen avatar: restores the app bar and fullscreen state, clears the follow avatar,
 * copies the avatar into the profile and feed items, then refreshes the visible rows.
 */
package app.coupon3

import common.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SocialProfileFragment.updateMyAvatar(avatar: String) {
    setAppBarVisible(true)
    delay(20L)

    requireMainActivity().setFullscreenState(true)

    followViewModel.avatarLiveData.value = null

    // With no profile loaded it stops here, leaving the feed and list untouched.
    val currentProfile = profileViewModel.profileLiveData.value ?: return
    profileViewModel.profileLiveData.value = currentProfile.copy(avatar = avatar)

    withContext(Dispatchers.Main) {
        updateFeedAvatars(avatar)
    }

    binding.list?.let {
        CommonUtils.notifyVisibleItemsChanged(
            it,
            "update_my_avatar"
        )
    }
}
