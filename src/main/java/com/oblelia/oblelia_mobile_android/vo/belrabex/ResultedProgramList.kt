/*
 * Serializable program summary with id, start and end dates, and resulted flag.
 */
package com.oblelia.oblelia_mobile_android.vo.belrabex

import java.io.Serializable

data class ResultedProgramList(
    val id: String,
    val startDate: String,
    val endDate: String,
    val resulted: Boolean
): Serializable
