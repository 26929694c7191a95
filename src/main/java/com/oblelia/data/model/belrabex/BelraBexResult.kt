/*
 * Holds one result's Events, prizes, id, date range and resulted/done flags.
 */
package com.oblelia.data.model.belrabex

import java.io.Serializable

data class BelraBexResult(
    val events: List<Events>,
    val prizes: List<Prizes>,
    val id: String,
    val startDate: String,
    val endDate: String,
    val resulted: Boolean,
    val done: Boolean
) : Serializable
