package com.oblelia.oblelia_mobile_android.ui.event_details_v2

/** What the event detail header shows: the live tracker (and its tab), and the duel page. */
data class EventDetailViewState(val hasLmt: Boolean, val duelWebViewVisibility: Boolean)
