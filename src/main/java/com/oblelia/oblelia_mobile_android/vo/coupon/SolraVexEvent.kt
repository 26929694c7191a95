/*
 * Holds one coupon event with two teams, untyped score, result and draw values, and mutable
 * columns.
 */
package com.oblelia.oblelia_mobile_android.vo.coupon

data class SolraVexEvent(
    val id: String,
    val code: Int,
    val homeTeamName: String,
    val visitorTeamName: String,
    val scoreHome: Any?,
    val scoreVisitor: Any?,
    val result: Any?,
    val drawDate: Any?,
    val programId: String,
    var columns: MutableList<SolraVexColumn>
) {
    /**
     * Built on each read, so teams A and B give "A - B".
     */
    val name: String
        get() = "$homeTeamName - $visitorTeamName"
}
