/*
 * Immutable holder for one league group's fields.
 */
package com.oblelia.oblelia_mobile_android.vo.analysis

data class AnalysisLeagueGroup(
    val count: Int, val name: String, val id: Int, val priority: Int,
    val code: String
) {

    /**
     * No-arg form: numbers -1, strings empty.
     */
    constructor(): this(-1,"",-1,-1,"")

}
