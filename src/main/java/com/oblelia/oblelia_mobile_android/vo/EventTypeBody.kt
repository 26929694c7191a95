/*
 * Holds API event types in three mutable lists: prematch, live and tournament.
 */
package com.oblelia.oblelia_mobile_android.vo

data class EventTypeBody(
    val prematch: MutableList<EventTypeFromApi>,
    val live:MutableList<EventTypeFromApi>,
    val tournament:MutableList<EventTypeFromApi>
)
