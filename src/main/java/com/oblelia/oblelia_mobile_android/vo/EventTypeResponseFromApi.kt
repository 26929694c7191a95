/*
 * Pairs the iddaa EventTypeBody with a list of live stream event types.
 */
package com.oblelia.oblelia_mobile_android.vo

data class EventTypeResponseFromApi(
    val iddaa: EventTypeBody,
    val liveStream: List<EventTypeFromApi>
)
