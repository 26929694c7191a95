/*
 * Immutable, serializable result carrying a new id, a code, a cost and a column count.
 */
package com.oblelia.oblelia_mobile_android.vo.belrabex

import java.io.Serializable

data class BelraBexSuccesResponse(
    val newId : Int,
    val code : Long,
    val cost : Double,
    val columnCount : Int
) : Serializable
