package com.oblelia.oblelia_mobile_android.vo.analysis

/**
 * Equality compares all eight fields, so any two placeholder leagues are equal.
 */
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
    // Placeholder league with empty values and -1 for numeric fields
    constructor() : this(-1, -1, "", "", -1, "", -1, "")
}
