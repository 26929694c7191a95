package com.oblelia.oblelia_mobile_android.widgets.navigation_bar

/** Told by the [NavigationBarEventsView] which bulletin sub-tab was tapped. */
interface EventsTabClickListener {
    fun selectLiveBulletin()
    fun selectPrematchBulletin()
}
