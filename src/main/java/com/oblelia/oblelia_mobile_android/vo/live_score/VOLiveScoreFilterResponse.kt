/*
 * The filter options payload, holding non-null lists of branches and dates.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

data class VOLiveScoreFilterResponse(
    val branches: List<VOLiveScoreFilterBranch>,
    val dates: List<VOLiveScoreFilterDate>
)
