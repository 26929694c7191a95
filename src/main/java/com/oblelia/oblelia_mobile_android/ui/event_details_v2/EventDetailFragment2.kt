package com.oblelia.oblelia_mobile_android.ui.event_details_v2

/**
 * The event's market list under the event detail (EventDetailObserver adds it below the header):
 * the same screen as EventDetailFragment3, which the odds tabs, the odd pre-selection and the
 * market update coroutine name EventDetailFragment2.
 */
typealias EventDetailFragment2 = EventDetailFragment3
