package com.oblelia.oblelia_mobile_android.vo.socialnew

/**
 * Both current and overall stats are required, non-null values.
 */
class SocialStatsResponse(
    val current: SocialStatsCurrent,
    val overall: SocialStatsOverall
)
