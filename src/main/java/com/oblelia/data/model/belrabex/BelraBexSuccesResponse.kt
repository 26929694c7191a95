/*
 * Carries four values from a successful response, and is Serializable so it can be passed in
 * serialized form.
 */
package com.oblelia.data.model.belrabex

import java.io.Serializable

data class BelraBexSuccesResponse(
    val newId: Int,
    val code: Long,
    val cost: Double,
    val columnCount: Int
) : Serializable
