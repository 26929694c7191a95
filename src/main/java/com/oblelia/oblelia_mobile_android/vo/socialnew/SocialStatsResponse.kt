/*
 * Pairs the current and overall social stats objects in one read-only holder.
 */
package com.oblelia.oblelia_mobile_android.vo.socialnew

import com.oblelia.data.model.socialnew.SocialStatsCurrent
import com.oblelia.data.model.socialnew.SocialStatsOverall

class SocialStatsResponse(
    val current: SocialStatsCurrent,
    val overall: SocialStatsOverall
)
