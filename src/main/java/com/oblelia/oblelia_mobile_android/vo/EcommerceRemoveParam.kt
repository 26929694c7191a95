/*
 * Holds one removed selection as an immutable record that Java serialization can write; quantity
 * is the only numeric field.
 */
package com.oblelia.oblelia_mobile_android.vo

import java.io.Serializable

/**
 * componentName and competitionTeams may be null, but only competitionTeams has a default, so
 * callers can omit it.
 */
data class EcommerceRemoveParam (
    val homeTeamName : String,
    val awayTeamName : String,
    val eventId : String,
    val eventType : String,
    val category : String,
    val leagueName : String,
    val listName : String,
    val componentName : String?,
    val itemVariant : String,
    val variantRate: String,
    val quantity : Int,
    val competitionTeams : String? = null
) : Serializable
