/*
 * Wraps a single nullable player id identifying the chosen player.
 */
package com.oblelia.data.model.profile

data class SelectedPlayer(
    val playerId: String?,
)
