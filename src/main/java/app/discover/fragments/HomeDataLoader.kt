/*
 * Starts the SocialHighlightsFragment home data: it loads popular events whenever the selected
 * branch changes, feeds them to the adapter, and fetches bulletin types once while enabledFlow is
 * held true.
 */
package app.discover.fragments

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.social2.loadPopularEvents

internal suspend fun CoroutineScope.loadHomeData(fragment: SocialHighlightsFragment) {
  // Loading state is on while the bulletin types are fetched
  fragment.followViewModel.enabledFlow.value = true

  // Observe selected branch changes
  launch {
    fragment.liveStreamViewModel.selectedEvent.asFlow().collectLatest { branchId ->
      branchId?.let { fragment.liveStreamViewModel.loadPopularEvents(it) }
    }
  }

  // Observe Popular Events
  launch {
    fragment.liveStreamViewModel.popularEvents.asFlow().collectLatest { events ->
      fragment.popularEventsAdapter.updateItems(events.filterNotNull())
    }
  }

  val bulletins = fragment.liveStreamViewModel.loadLongTermTypes()
  fragment.longTermAdapter.submitTypes(null, bulletins, false)

  fragment.followViewModel.enabledFlow.value = false
}
