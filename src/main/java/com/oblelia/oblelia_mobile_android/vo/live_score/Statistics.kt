/*
 * Corner, yellow-card and red-card tallies, each held as a non-null Score.
 */
package com.oblelia.oblelia_mobile_android.vo.live_score

data class Statistics(
    val corner: Score,
    val yellowCard: Score,
    val redCard: Score,
)
