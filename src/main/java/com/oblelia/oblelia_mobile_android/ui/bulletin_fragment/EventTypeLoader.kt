/*
 * Builds the live event-type tabs from the current events, picks which tab to select, then marks
 * the fragment loaded and sets up its filters once. Event types are flagged by whether live events
 * exist and missing ones are added. The list is then sorted and filtered before updateTabs runs
 * under a lock on the fragment.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import com.oblelia.oblelia_mobile_android.ui.navigation_tabs.LiveEventListTabContainer
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType

class EventTypeLoader(
    val fragment: LiveBulletinFragment,
    val eventTypes: MutableList<EventType>,
) {
    suspend operator fun invoke() {
        // A cached response avoids reloading; otherwise loadEvents suspends and only the first
        // value of its result is used.
        val events = fragment.viewModel.bulletinResponse.value
            ?: fragment.viewModel.loadEvents().first
        val liveEventTypes = events?.events?.map { it.eventTypeId }?.toSet() ?: setOf()
        eventTypes.toList().forEach { type ->
            type.hasNextEvents = type.id in liveEventTypes
        }
        liveEventTypes.forEach { id ->
            if (eventTypes.none { it.id == id }) {
                BulletinEventType.getLiveEventType(id)?.let { eventTypes.add(it) }
            }
        }
        // Types with no count and no live events are dropped, then only the first type for each
        // eventSgId is kept.
        val sortedEventTypes = eventTypes
            .sortedWith(compareBy<EventType> { type -> type.eventSgId })
            .filter { it.count > 0 || it.hasNextEvents }
            .distinctBy { it.eventSgId }
            .toMutableList()
        synchronized(fragment) {
            // take over the search query handed over by the parent container
            val container = fragment.parentFragment as LiveEventListTabContainer
            if (container.searchQuery != null) {
                fragment.pendingSearchQuery = container.searchQuery
                container.searchQuery = ""
            }
            val pendingStateCode = fragment.viewModel.stateCode
            // Later sources win: the search query sets the index, pendingEventType overrides it,
            // and a type whose eventSgId matches the state code overrides both.
            var index =
                if (fragment.pendingSearchQuery.isNullOrEmpty()) -1 else fragment.indexOfType(fragment.pendingSearchQuery!!)
            fragment.pendingEventType?.let {
                index = fragment.indexOfType(it)
            }
            sortedEventTypes.forEachIndexed { typeIndex, type ->
                if (type.eventSgId == pendingStateCode) {
                    index = typeIndex
                }
            }
            // For the all state the index is one past the end, for example 4 when there are 4
            // types.
            val updateIndex = if (pendingStateCode == EventType.all.id) sortedEventTypes.lastIndex + 1 else index
            fragment.tabsLazy.value.updateTabs(updateIndex, sortedEventTypes)
        }
        if (!fragment.hasLoaded) fragment.hasLoaded = true
        if (!fragment.filtersInitialized) fragment.initFilters()
    }
}
