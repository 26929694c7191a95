/*
 * Packs several unrelated deferred tasks into one Runnable, with the integer kind chosen at
 * construction selecting the branch in run. In each branch, target is cast to the type that branch
 * expects. index carries a count, position or request code, and payload carries that branch's
 * extra data. Kind 0 refreshes the DashboardFragment's tab titles, market count and sport sections
 * from a list of event types. Kinds 1, 5 and 6 pass a tab selection on to tab views, kinds 2 and 3
 * deliver activity results through an ActivityResultRegistry, kind 4 opens event details, and the
 * rest hand a Serializable to a ResultHolder callback.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment

import android.content.Intent
import android.content.IntentSender
import android.text.SpannableStringBuilder
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.text.bold
import bulletin.views.BulletinEventTabsView
import bulletin.views.BulletinTabsView
import com.google.android.material.tabs.TabLayout
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import com.oblelia.oblelia_mobile_android.ui.profile_fragment.inbox_fragment.InboxFragment2
import com.oblelia.oblelia_mobile_android.vo.EventType
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLongTermTypes
import com.oblelia.oblelia_mobile_android.vo.bulletin.CustomTab
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import app.favorite.search.LiveResultsFragment
import tabs.navigation.FragmentTransactionType
import result.ResultHolder
import tablayout.selectTabAt
import java.io.Serializable

/**
 * Nothing checks that target and payload fit kind; they are cast only when run executes, so a
 * mismatch throws ClassCastException on the thread that runs the task.
 */
internal class DashboardRunnable(
    private val target: Any,
    private val index: Int,
    private val kind: Int,
    private val payload: Any?
) : Runnable {

    /**
     * Shortcut for the ResultHolder case: kind 7 falls to the else branch of run, which passes
     * index and the serializable to holder.callback.
     */
    constructor(holder: ResultHolder, index: Int, serializable: Serializable?) :
            this(holder, index, 7, serializable)

    override fun run() {
        when (kind) {
            0 -> {
                with((target) as DashboardFragment) {
                    // When the fragment is not visible, the tab titles and the initial selection
                    // are skipped, but the market count and the section list below still update.
                    if (isVisibleToUser) {
                        // index is the live event count here. For example, 12 gives the suffix "
                        // (12)", while 0 or a negative count gives no suffix.
                        val countText =
                            SpannableStringBuilder(if (index > 0) " (${index})" else "")
                        val liveTabText = SpannableStringBuilder()
                            .bold { append(getString(2131952494)) }
                            .append(countText.toString())
                        with(binding) {
                            tabLayout.run {
                                getTabAt(0)?.text = liveTabText
                                getTabAt(1)?.text =
                                    SpannableStringBuilder().bold { append(getString(2131952609)) }
                                getTabAt(2)?.text =
                                    SpannableStringBuilder().bold { append(getString(2131953101)) }
                            }
                        }

                        // Initial tab: live events when there are any, otherwise the second tab
                        if (!this.attached) {
                            binding.tabLayout.selectTab(
                                binding.tabLayout.getTabAt(if (index > 0) 0 else 1),
                                true
                            )
                            // Setting attached makes the initial selection happen once, so later
                            // count updates do not move the user back to another tab.
                            this@with.attached = true
                        }
                    }
                    // The first market item's count is set to index and only that row is redrawn;
                    // an empty list is left as is, and a first item that is not an EventType makes
                    // the cast throw.
                    with(marketAdapter.value) {
                        val marketTypes = items
                        if (marketTypes.isNotEmpty()) {
                            (marketTypes[0] as EventType).count = index
                            notifyItemChanged(0)
                        }
                    }

                    // Sections are rebuilt only while the first tab is selected. payload must then
                    // be an ArrayList of EventType, and types with a count of 0 or less are
                    // dropped.
                    if (binding.tabLayout.selectedTabPosition == 0) {
                        @Suppress("UNCHECKED_CAST")
                        val activeTypes = (payload as ArrayList<EventType>).filter { it.count > 0 }
                        val selectedId = selectedTypeId
                        var selectedPosition = -1
                        // Ends with the last position in activeTypes whose eventSgId equals
                        // selectedTypeId; -1 means the selected type has no events at the moment.
                        activeTypes.forEachIndexed { position, eventType ->
                            if (eventType.eventSgId == selectedId) {
                                selectedPosition = position
                            }
                        }
                        val sections = sectionAdapter.sectionList
                        // Fast path: when the selected type is still active and there are as many
                        // sections as active types, only event counts are updated in place, with
                        // one notifyItemChanged per matched section. For example, three active
                        // types and three sections update their counts without reordering.
                        if (selectedPosition != -1 && sections.size == activeTypes.size) {
                            activeTypes.forEach { eventType ->
                                BulletinEventType.getEventTypeOrNull(eventType.eventSgId)
                                    ?.let { bulletinTypeEnum ->
                                        val position = sections.indexOfFirst {
                                            it.id == bulletinTypeEnum.eventTypeId
                                        }
                                        // indexOfFirst gives -1 for a missing section, and
                                        // getOrNull then skips it.
                                        sections.getOrNull(position)?.let { type ->
                                            type.eventCount = eventType.count
                                            sectionAdapter.notifyItemChanged(position)
                                        }
                                    }
                            }
                        } else {
                            // Otherwise the list is rebuilt. Types with no BulletinEventType
                            // mapping are dropped, and each one kept becomes a
                            // BulletinLongTermTypes carrying its count.
                            val sectionTypes = activeTypes.mapNotNull { eventType ->
                                BulletinEventType.getEventTypeOrNull(eventType.eventSgId)
                                    ?.let { bulletinTypeEnum ->
                                        BulletinLongTermTypes(
                                            name = bulletinTypeEnum.displayName,
                                            id = bulletinTypeEnum.eventTypeId,
                                            imageResId = bulletinTypeEnum.dashboardImageUrl,
                                            priority = bulletinTypeEnum.priority,
                                            eventCount = eventType.count
                                        )
                                    }
                            }
                            // An empty result leaves the current sections and selection unchanged.
                            if (sectionTypes.isNotEmpty()) {
                                val adapter = sectionAdapter
                                // Lower priority values come first. sortedBy is stable, so equal
                                // priorities keep the payload order.
                                val sortedTypes = sectionTypes.sortedBy { it.priority }
                                with(adapter) {
                                    sectionList.clear()
                                    // Motor sports is removed after sorting, so it never appears
                                    // as a section, even when it has events.
                                    sectionList.addAll(sortedTypes.filter {
                                        it.id != BulletinEventType.motor_sports.eventTypeId
                                    })
                                    // Picks the section that matches the previously selected type,
                                    // or 0 when that type is gone or was filtered out. For
                                    // example, if the selected type maps to the third section the
                                    // result is 2, and a selectedPosition of -1 gives 0.
                                    selectedIndex = sectionList.indexOfFirst { section ->
                                        selectedPosition != -1 && section.id ==
                                                BulletinEventType.getEventTypeOrNull(
                                                    activeTypes[selectedPosition].eventSgId
                                                )?.eventTypeId
                                    }.let { if (it != -1) it else 0 }

                                    // A full refresh is needed because sections may have been
                                    // added, removed or reordered.
                                    notifyDataSetChanged()
                                    // Applies the selection at selectedIndex again once the
                                    // adapter holds the new list.
                                    selectType(
                                        selectedType,
                                        position = selectedIndex,
                                        interactionType = null
                                    )
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                with((target) as TabLayout) {
                    // TabLayout reports a tap on the current tab as a reselection, not a
                    // selection, so the inbox fragment's handler is called directly here; payload
                    // must be an InboxFragment2.
                    if (this.selectedTabPosition == index) {
                        val selectedTab = this.getTabAt(index)
                        (payload as InboxFragment2).onTabSelected(selectedTab!!)
                    } else {
                        selectTabAt(this, index)
                    }
                }
            }
            2 -> {
                // A result known at launch (a synchronous result) goes out through the registry,
                // which keeps it when no callback is registered under the request code yet.
                val result = (payload as ActivityResultContract.SynchronousResult<*>).value
                (target as ActivityResultRegistry).dispatchResult(index, result)
            }
            3 -> {
                // Builds the intent that the intent-sender request contract reads on failure: its
                // action plus the send exception, which may be null, under the extra key. The
                // intent is dispatched with result code 0 (RESULT_CANCELED) for the request code
                // in index.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        (payload) as IntentSender.SendIntentException?
                    )
                (target as ActivityResultRegistry).dispatchResult(index, 0, intent)
            }
            4 -> {
                // The fullscreen flag is set before navigating and stays set even if
                // navigationManager is null and nothing opens. index goes to the builder's first
                // argument and payload must be a String.
                EventDetailFragment.pendingFullscreen = true
                (target as LiveResultsFragment).navigationManager?.navigate(
                    com.google.firestore.admin.v1.EventDetailFragmentBuilder.createEventDetailFragment(index, 10, null, payload as String),
                    FragmentTransactionType.Add
                )
            }
            5 -> with((target) as BulletinTabsView) {
                // index is the tab position and payload must be a CustomTab.
                onTabSelected(index, payload as CustomTab)
            }
            6 -> with((target) as BulletinEventTabsView) {
                // index is passed with the EventType payload, which must not be of another type.
                notifyEventSelected(index, payload as EventType)
            }
            else -> with((target) as ResultHolder) {
                // Reached for kind 7 from the secondary constructor and for any other unmatched
                // kind; a null payload is passed on as null.
                callback.onResult(
                    index,
                    (payload) as Serializable?
                )
            }
        }
    }

}
