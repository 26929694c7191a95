package com.oblelia.oblelia_mobile_android.vo.belrabex

import java.io.Serializable

/**
 * Java serialization of an Events fails at runtime unless BelrabexPlayRate is also Serializable.
 * The selection flags start false and selectCount starts at 0.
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
