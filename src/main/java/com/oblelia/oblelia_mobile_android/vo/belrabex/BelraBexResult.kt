package com.oblelia.oblelia_mobile_android.vo.belrabex

import java.io.Serializable

/**
 * Events must also be Serializable, or serializing this fails at runtime.
 */
data class BelraBexResult(
    val events: List<Events>, // List of Events
    val prizes: List<Prizes>, // List of Prizes
    val id: String,
    val startDate: String, // Start date
    val endDate: String, // End date
    val resulted: Boolean, // Whether resulted or not
    val done: Boolean
): Serializable
