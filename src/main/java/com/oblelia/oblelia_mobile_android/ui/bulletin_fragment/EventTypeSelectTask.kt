/*
 * Picks the bulletin tab for a requested event type URL. resolve waits, ranks and deduplicates the
 * fragment's event type groups and fills in missing URLs. It then selects the group matching
 * eventTypeUrl, or the first one, hands the list to the tabs view, and clears the pending URL and
 * arguments.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import com.oblelia.oblelia_mobile_android.vo.EventType
import kotlinx.coroutines.delay
import app.social.ItemComparator
import bulletin.views.BulletinTabsView
import java.util.Locale

/**
 * Resolves and selects an event type from its URL.
 */
internal class EventTypeSelectTask(
    private val fragment: BulletinFragment,
    private val eventTypeUrl: String
) {
    suspend fun resolve() {
        // The fixed 500 ms wait comes before any read; cancelling the coroutine during it skips
        // every later step.
        delay(500)
        fragment.eventTypesLoaded = true

        val eventTypes = fragment.bulletinViewModel.eventTypeGroups.value

        val uniqueGroups = ArrayList<com.oblelia.oblelia_mobile_android.vo.EventType>()
        eventTypes?.let { sorted ->
            val sortedList = sorted.sortedWith(ItemComparator.DESC_RANK_EVENT_TYPE)
            val seen = HashSet<Int>()
            // Sorting by descending rank first means that, among groups sharing an eventSgId, the
            // highest-ranked one is kept.
            sortedList.forEach { item ->
                if (seen.add(item.eventSgId)) {
                    uniqueGroups.add(item)
                }
            }
        }

        uniqueGroups.forEach { group ->
            if (group.url.isEmpty()) {
                // For example, a group named "Long Term" with an empty url gets "long-term". The
                // url is written onto the group objects from the view model's list.
                group.url = group.name.lowercase(Locale.US).replace(" ", "-", false)
            }
        }

        var targetIndex = uniqueGroups.indexOfFirst { it.url == eventTypeUrl }
        // An unknown URL falls back to the top-ranked group. If the list is empty, getOrNull
        // returns null and a copy of EventType.all with id 1 and sgId 1 is used.
        if (targetIndex == -1) targetIndex = 0

        val targetGroup = uniqueGroups.getOrNull(targetIndex)
            ?: com.oblelia.oblelia_mobile_android.vo.EventType.all.copy(id = 1, sgId = 1)

        val sgId = targetGroup.sgId ?: 0

        fragment.selectionHolder.selectedEventTypeId = targetGroup.id

        // The cast throws if the LiveData holds null or another type.
        val tabsView = fragment.tabsLiveData.value as BulletinTabsView
        tabsView.setCustomTabs(sgId, uniqueGroups)

        fragment.pendingEventTypeUrl = ""
        fragment.arguments?.remove("event_type_url")
        fragment.arguments?.remove("event_id")
    }
}
