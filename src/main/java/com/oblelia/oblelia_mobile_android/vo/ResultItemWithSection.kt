/*
 * Groups one league's live-score results with its name, event-type image and flag.
 */
package com.oblelia.oblelia_mobile_android.vo

import com.oblelia.oblelia_mobile_android.vo.live_score.Result

data class ResultItemWithSection(
    val leagueName: String,
    val eventTypeImg: Int,
    val list: List<Result>,
    val flag: String
)
