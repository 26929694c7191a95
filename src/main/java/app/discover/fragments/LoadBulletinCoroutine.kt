/*
 * Starts the branch events screen by showing the loader and launching two collectors in the given
 * scope. It then loads the long-term types and submits them with the pending branch id. The
 * selected-event collector hands each id to SelectedEventCollector, and the popular-events
 * collector fills the adapter and hides the loader 250 ms later. collectLatest cancels unfinished
 * work when a newer value arrives.
 */
package app.discover.fragments

import androidx.lifecycle.asFlow
import app.bulletin.LongTermTypeAdapter
import app.social4.PopularEventsAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class LoadBulletinCoroutine(
    private val fragment: BranchEventsFragment
) {
    suspend fun run(scope: CoroutineScope) {
        fragment.showLoading()

        scope.launch {
            fragment.eventsViewModel.selectedEvent.asFlow().collectLatest {
                SelectedEventCollector(fragment).run(it)
            }
        }

        scope.launch {
            fragment.eventsViewModel.popularEvents.asFlow().collectLatest { items ->
                val adapter = fragment.adapter.value as PopularEventsAdapter
                adapter.updateItems(items)
                delay(250L)
                fragment.hideLoading()
            }
        }

        val types = fragment.eventsViewModel.loadLongTermTypes()
        val bulletinAdapter = fragment.bulletinAdapter.value as LongTermTypeAdapter
        bulletinAdapter.submitTypes(fragment.branchId, types, true)
    }
}
