/*
 * Summarizes a program by its id, date range and resulted flag.
 */
package com.oblelia.data.model.belrabex

import java.io.Serializable

data class ResultedProgramList(
    val id: String,
    val startDate: String,
    val endDate: String,
    val resulted: Boolean
) : Serializable
