package com.oblelia.oblelia_mobile_android.ui.event_details_v2

/** The event detail's child that shows the event's markets, under the name its host looks it up by. */
typealias EventStatisticsFragment = EventDetailFragment3
