/*
 * A date filter option kept as a raw string, with a default flag.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

data class VOLiveScoreFilterDate(
    val date: String,
    val isDefault: Boolean,
)
