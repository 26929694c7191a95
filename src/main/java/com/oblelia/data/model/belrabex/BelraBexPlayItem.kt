package com.oblelia.data.model.belrabex

import java.io.Serializable

/**
 * Stored inside BelraBexPlayRequest.selectionList, so it must stay serializable too.
 */
data class BelraBexPlayItem(
    val count: Int,
    val value: String
) : Serializable
