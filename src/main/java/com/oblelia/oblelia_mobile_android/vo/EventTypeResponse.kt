/*
 * Bundles event type and live event type lists, an optional tournament and a live stream count.
 */
package com.oblelia.oblelia_mobile_android.vo

data class EventTypeResponse(
    var eventTypes:List<EventType>,
    var liveEventTypes:List<EventType>,
    var tournament: EventType?,
    val liveStreamCount: Int
)
