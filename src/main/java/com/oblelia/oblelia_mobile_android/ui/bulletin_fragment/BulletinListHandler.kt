/*
 * Handles event type lists for PreEventFragment. Case 0 stores a non-null list and always
 * refreshes the tabs; any other case sums the list's counts into the tabs view's live count.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import com.oblelia.oblelia_mobile_android.vo.EventType

class BulletinListHandler(
    private val fragment: PreEventFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(eventTypes: Any?) {
        when (caseIndex) {
            0 -> {
                with(fragment) {
                    val eventsList = eventTypes as List<EventType>?
                    if (eventsList != null) {
                        setEventTypes(eventsList)
                    }
                    // The tabs are refreshed even when the list is null.
                    refreshTabs()
                }
            }
            else -> {
                with(fragment) {
                    val eventsList = eventTypes as List<EventType>
                    // Sums every item's count; for example, counts 3, 0 and 5 give a live count of
                    // 8, and an empty list gives 0.
                    var count = 0
                    ((eventsList).toList() as List<EventType>).forEach {
                        count += it.count
                    }
                    (this).eventTabsView().liveCount  = count
                }
            }
        }
    }
}
