package com.oblelia.oblelia_mobile_android.vo.belrabex

import java.io.Serializable

/**
 * This class serializes only because BelraBexPlayItem is Serializable as well.
 */
data class BelraBexPlayRequest(
    val multiplier: Int,
    val selectionList: List<List<BelraBexPlayItem>>
): Serializable
