package app.coupon3

import android.view.View
import com.oblelia.data.model.socialFeed.SocialFeed
import kotlinx.coroutines.delay

// Update coupon state after refresh
suspend fun SocialProfileFragment.refreshCouponsState(feed: List<SocialFeed>) {
    val refreshedFeeds = feedAdapter.refreshWinners(feed)

    profileViewModel.feedEmpty.postValue(refreshedFeeds.isEmpty())
    delay(150L)
    // Hidden once loading has stopped, the refreshed feed is empty and hasNext is false or
    // unset; otherwise shown.
    binding.list?.visibility = if (profileViewModel.isLoading.value != true && (refreshedFeeds.isEmpty() && profileViewModel.hasNext.value != true)) View.GONE else View.VISIBLE
    profileViewModel.refreshing.value = false
}
