/*
 * Serializable pairing of a count with a string value.
 */
package com.oblelia.oblelia_mobile_android.vo.belrabex

import java.io.Serializable

data class BelraBexPlayItem(
    val count: Int,
    val value: String
): Serializable
