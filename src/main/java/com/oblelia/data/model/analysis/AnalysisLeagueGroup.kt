/*
 * Immutable league group record whose numeric fields default to -1 when no value is given.
 */
package com.oblelia.data.model.analysis

data class AnalysisLeagueGroup(
    val count: Int = -1,
    val name: String = "",
    val id: Int = -1,
    val priority: Int = -1,
    val code: String = ""
)
