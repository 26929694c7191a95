/*
 * Serializable coupon shown in the social feed, with derived views over its events: playability
 * checks, a start check against the current clock, a win flag and a compact system string.
 */
package com.oblelia.data.model.socialFeed

import java.io.Serializable

data class SocialFeedCoupon(
    val bettingEndDate: String,
    val columnCount: Int,
    val cost: Float,
    val couponOwnerAvatar: String,
    val couponOwnerName: String,
    val events: List<SocialFeedEvent>,
    val isGold: Boolean,
    val maxWinnings: Float,
    val winningRatio: Float,
    val multipleCouponCount: Int,
    val multiplier: Int,
    val newId: Int,
    val outcome: Double,
    val playable: Boolean,
    var playedCount: Int,
    val playerId: String,
    val sourceCouponId: Int,
    val state: String,
    val system: List<Int>,
    val type: Int,
    val time: Long,
    var badge: String?,
    val playedTotalCost: Int,
    val canRemind: Boolean,
    val todaysCoupon: Boolean
):Serializable {
    /**
     * UI-side expansion flag that lives outside the constructor, so data-class equality, hashCode
     * and copy ignore it.
     */
    var isExpanded: Boolean = false
    val hasReminder:Boolean get() = canRemind

    val playableEvents:List<SocialFeedEvent>
        get() = events.filter {
            it.playable
        }

    // Comma-joined system values with all whitespace stripped
    val systems: String
        get() {
            // For example, system [2, 3] joins to "2, 3", and the filter then yields "2,3".
            return system.joinToString {
                it.toString()
            }.filter {
                !it.isWhitespace()
            }
        }

    fun isAllEventPlayable(): Boolean = events.all { it.playable }

    fun isAnyEventPlayable(): Boolean = events.any { it.playable }

    /**
     * eventDate is multiplied by 1000, so it is read as seconds against the millisecond clock; an
     * event counts as started once that instant has passed.
     */
    fun isAnyEventStart(): Boolean = events.any { (System.currentTimeMillis() - it.eventDate*1000) > 0 }

    val isWin :Boolean
        get() = state == "W"

    companion object {
        /** A coupon type as a feed payload carries it ([type]); an absent one reads as 0. */
        @JvmStatic
        fun fromValue(type: Int?): Int = type ?: 0
    }
}
