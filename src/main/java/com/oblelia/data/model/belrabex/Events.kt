/*
 * Holds one event's teams, scores, result and dates, plus pick flags and a selection count;
 * Serializable, so Java serialization can write it whole.
 */
package com.oblelia.data.model.belrabex

import java.io.Serializable

/**
 * All fields are nullable except the four vars, which start false or zero and are the only ones
 * that can change after construction.
 */
data class Events(
    val playRate: BelrabexPlayRate?,
    val id: String?,
    val code: Int?,
    val homeTeamName: String?,
    val visitorTeamName: String?,
    val scoreHome: Int?,
    val scoreVisitor: Int?,
    val result: String?,
    val drawDate: String?,
    val eventDate: String?,
    val programId: String?,
    var homeTeamWin: Boolean = false,
    var equalsWin: Boolean = false,
    var visitorTeamWin: Boolean = false,
    var selectCount: Int = 0
) : Serializable
