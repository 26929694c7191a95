/*
 * Describes a selectable event type by name, id, image resource, priority, selection flag and
 * event count.
 */
package com.oblelia.oblelia_mobile_android.vo.bulletin

import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType

data class BulletinLongTermTypes(
    val name: String,
    val id: Int,
    val imageResId: Int?,
    var priority: Int,
    var isSelected: Boolean = false,
    var eventCount: Int = -1
) {
    /** The dashboard's sport row item: its image, its order and its event count. */
    constructor(name: String, id: Int, resId: Int?, position: Int, eventCount: Int) :
        this(name, id, resId, position, false, eventCount)

    /**
     * Has no backing field, so it always reflects the current priority.
     */
    val position: Int get() = priority

    companion object {
        /**
         * Fills name, image and priority from BulletinEventType's entry for eventId, passing
         * dashboardImageUrl as imageResId; isSelected stays false and eventCount stays -1.
         */
        fun fromBulletinEventId(eventId: Int): BulletinLongTermTypes {
            val eventType = BulletinEventType.getEventType(eventId)

            return BulletinLongTermTypes(
                name = eventType.displayName,
                id = eventId,
                imageResId = eventType.dashboardImageUrl,
                priority = eventType.priority
            )
        }
    }
}
