/*
 * Holds one event type as received; sgId is nullable and can be reassigned after construction.
 */
package com.oblelia.oblelia_mobile_android.vo

data class EventTypeFromApi(
    val id: Int,
    val name: String,
    val slug: String,
    val count: Int,
    var sgId: Int?,
    val isDashboard: Int
)
