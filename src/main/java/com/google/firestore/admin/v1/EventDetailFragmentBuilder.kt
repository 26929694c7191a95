package com.google.firestore.admin.v1

import android.os.Bundle
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment

/** Builds the event detail screen; moved here from f_2's companion (its library roles stand in f_2LibraryRoles.kt). */
object EventDetailFragmentBuilder {
    /**
     * Builds an [EventDetailFragment]. Bits 2 and 4 of [tag] replace [sportBar] and
     * [analyticsLabel] with empty strings; bit 8 clears the deep-link flag.
     */
    @JvmStatic
    fun createEventDetailFragment(eventId: Int, tag: Int = 14, sportBar: String? = null, analyticsLabel: String? = null): EventDetailFragment {
        val sc = if ((tag and 2) != 0) "" else sportBar
        val iln = if ((tag and 4) != 0) "" else analyticsLabel
        val fromDeepLink = (tag and 8) == 0
        return EventDetailFragment().apply {
            arguments = Bundle().apply {
                putInt("eventId", eventId)
                putString("sc", sc)
                putString("iln", iln)
                putBoolean("from_deep_link", fromDeepLink)
            }
        }
    }
}
