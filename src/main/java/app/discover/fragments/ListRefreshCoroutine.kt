/*
 * Applies a new page of feed items to the list; while the pager is still loading, it only hides
 * the empty state.
 */
package app.discover.fragments

import android.view.View
import app.binding.EmptyStateLayoutBinding
import kotlinx.coroutines.delay
import com.oblelia.data.model.socialFeed.SocialFeed

internal class ListRefreshCoroutine(
    private val fragment: EventListFragment,
    private val items: List<SocialFeed>
) {
    suspend fun run() {
        if (fragment.listViewModel.feedPager.isLoading()) {
            val binding = fragment.getBinding() as EmptyStateLayoutBinding
            binding.emptyState.visibility = View.GONE
            return
        }

        fragment.showLoading()

        // The winners tab (feed type 2) is refreshed with an empty list unless the fragment is disabled
        val offers = if (fragment.isDisabled || fragment.listViewModel.feedType.value != 2) {
            items
        } else {
            ArrayList<SocialFeed>()
        }

        fragment.feedAdapter.refreshWinners(offers)
        // Waits half a second after handing the items to the adapter before it changes any
        // visibility.
        delay(500L)

        val binding = fragment.getBinding() as EmptyStateLayoutBinding
        val hasItems = items.isNotEmpty()
        val isWinnersTab = !fragment.isDisabled && fragment.listViewModel.feedType.value == 2

        // Example: an empty winners tab keeps the list visible and also shows the empty state,
        // while an empty list on any other tab shows only the empty state.
        binding.recyclerView.visibility = if (hasItems || isWinnersTab) View.VISIBLE else View.GONE
        binding.emptyState.visibility = if (!hasItems) View.VISIBLE else View.GONE
        fragment.hideLoading()
    }
}
