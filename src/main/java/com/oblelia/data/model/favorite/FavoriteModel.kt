/*
 * Pairs one player key with one event id, both held as strings.
 */
package com.oblelia.data.model.favorite

data class FavoriteModel(
    val playerKey: String,
    val eventId: String
)
