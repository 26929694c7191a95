/*
 * Bundles a current and an overall stats value in one object.
 */
package com.oblelia.data.model.socialnew

class SocialStatsResponse(
    val current: SocialStatsCurrent,
    val overall: SocialStatsOverall
)
