/*
 * Groups three Score values: corners, yellow cards and red cards.
 */
package com.oblelia.data.model.live_score

import com.oblelia.oblelia_mobile_android.vo.live_score.Score

data class Statistics(
	val corner: Score,
	val yellowCard: Score,
	val redCard: Score,
)
