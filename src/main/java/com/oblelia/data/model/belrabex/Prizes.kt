package com.oblelia.data.model.belrabex

import java.io.Serializable

/**
 * Held in BelraBexResult.prizes; its primitive fields keep it Java-serializable.
 */
data class Prizes(
    val winnerCount: Int,
    val prize: Double,
    val type: Int
) : Serializable
