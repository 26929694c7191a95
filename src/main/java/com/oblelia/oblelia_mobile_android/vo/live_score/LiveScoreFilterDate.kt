/*
 * Immutable date filter option that pairs a date string with an Int isDefault value.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

data class LiveScoreFilterDate(
    val date: String,
    val isDefault: Int
)
