/*
 * Serializable prize record with winner count, amount and integer type.
 */
package com.oblelia.oblelia_mobile_android.vo.belrabex

import java.io.Serializable

data class Prizes(
    val winnerCount: Int,
    val prize: Double,
    val type: Int
): Serializable
