/*
 * Bundles the branch filter options and date filter options into one immutable value.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

data class LiveScoreFilterResponse(
    val branches: List<LiveScoreFilterBranch>,
    val dates: List<LiveScoreFilterDate>
)
