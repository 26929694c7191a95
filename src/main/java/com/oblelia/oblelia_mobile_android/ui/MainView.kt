package com.oblelia.oblelia_mobile_android.ui

/** A host screen that can open an event's detail (the inbox's "bet now" on a campaign's event). */
interface MainView {
    fun navigateToEventDetails(eventSlug: String?, sportType: String?, eventId: String?)
}
