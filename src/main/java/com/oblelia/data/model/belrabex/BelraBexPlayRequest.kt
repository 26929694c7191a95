/*
 * Carries a multiplier with nested lists of selected play items.
 */
package com.oblelia.data.model.belrabex

import java.io.Serializable

data class BelraBexPlayRequest(
    val multiplier: Int,
    val selectionList: List<List<BelraBexPlayItem>>
) : Serializable
