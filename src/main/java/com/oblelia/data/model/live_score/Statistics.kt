package com.oblelia.data.model.live_score

/**
 * Corner, yellow card and red card figures all use the Score type.
 */
data class Statistics(
	val corner: Score,
	val yellowCard: Score,
	val redCard: Score,
)
