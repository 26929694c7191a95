/*
 * Serializable group of home, draw and away rates, any of which may be null.
 */
package com.oblelia.oblelia_mobile_android.vo.belrabex

import java.io.Serializable

data class BelrabexPlayRate(
    val homeTeamRate : Float?,
    val drawRate : Float?,
    val awayTeamRate: Float?
) : Serializable
