/*
 * Coroutine block that first checks that the displayed profile still has the given userId. If so,
 * it scrolls the list to the top, expands the app bar and waits 200 ms. It then sets
 * followingPageIndex to true and swaps in a copy of the profile marked blocked, unfollowed and
 * with no follow request sent.
 */
package app.coupon3

import app.binding.AppBarRecyclerBinding
import app.profile.DisplayedProfile
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import kotlinx.coroutines.delay

internal class ScrollToTopLambda(private val fragment: SocialProfileFragment, private val userId: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Run as a coroutine block (lifecycleScope.launch(block = …)). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val value = fragment.profileViewModel.followersQuery.value as DisplayedProfile?
        if (value?.id != userId) return
        val binding = fragment.binding as AppBarRecyclerBinding
        binding.list?.scrollToPosition(0)
        binding.appBar?.setExpanded(true)
        delay(200L)
        fragment.profileViewModel.followingPageIndex.value = true
        // The copy keeps every other profile field, and assigning it notifies the observers of
        // followersQuery.
        fragment.profileViewModel.followersQuery.value = value.copy(
            blocked = true,
            followedStatus = FollowState.unFollowing.code,
            isFollowRequestSent = false
        )
    }
}
