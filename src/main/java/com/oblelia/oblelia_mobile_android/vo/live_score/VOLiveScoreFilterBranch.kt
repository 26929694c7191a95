/*
 * A branch filter option; isSelected is its only mutable field, so selection can change in place.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType

data class VOLiveScoreFilterBranch(
    val id: Int,
    val name: String,
    val icon: String?,
    val isDefault: Boolean,
    var isSelected: Boolean
) {
    /**
     * Computed on every access by looking up the event type for id.
     */
    val priority: Int get() {
        return BulletinEventType
            .getEventType(id)
            .priority
    }
}
