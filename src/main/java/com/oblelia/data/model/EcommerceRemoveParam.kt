/*
 * Immutable value holder for event, league, list and item-variant details plus a quantity,
 * Serializable for Java object serialization.
 */
package com.oblelia.data.model

import java.io.Serializable

/**
 * competitionTeams defaults to null so callers may omit it; componentName is nullable but must be
 * passed.
 */
data class EcommerceRemoveParam(
    val homeTeamName: String,
    val awayTeamName: String,
    val eventId: String,
    val eventType: String,
    val category: String,
    val leagueName: String,
    val listName: String,
    val componentName: String?,
    val itemVariant: String,
    val variantRate: String,
    val quantity: Int,
    val competitionTeams: String? = null
) : Serializable
