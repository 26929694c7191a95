/*
 * Describes a league with its country, priority, count and group id.
 */
package com.oblelia.data.model.analysis

data class AnalysisLeague(
    val count: Int,
    val groupId: Int,
    val countryName: String,
    val countryCode: String,
    val priority: Int,
    val name: String,
    val id: Int,
    val code: String
) {
    /**
     * Sets every Int to -1 and every String to empty.
     */
    constructor() : this(-1, -1, "", "", -1, "", -1, "")
}
