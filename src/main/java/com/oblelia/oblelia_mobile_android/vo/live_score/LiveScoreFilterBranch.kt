/*
 * Immutable branch filter option: id, display name, optional icon, and an Int isDefault value.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

data class LiveScoreFilterBranch(
    val id: Int,
    val name: String,
    val icon: String?,
    val isDefault: Int
)
