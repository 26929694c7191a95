/*
 * Holds three nullable rates for home, draw and away, and is Serializable so instances can be
 * passed in serialized form.
 */
package com.oblelia.data.model.belrabex

import java.io.Serializable

data class BelrabexPlayRate(
    val homeTeamRate:Float?,
    val drawRate:Float?,
    val awayTeamRate:Float?
) : Serializable
