/*
 * Handles taps on the two tab-bar buttons. Kind 0 opens the authors view, or the login screen when
 * no user is logged in. Any other kind opens a details sheet for the current event.
 */
package app.eventdetail.odds

import android.os.Bundle
import android.view.View

import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment2
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsSheet

import app.listeners.TabEventHandler
import app.prefs.SharedPrefs

class TabClickHandler(
    private val owner: OddGroupTabsHolder,
    private val kind: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val fragment = (owner.tabEventListener as TabEventHandler).target as EventDetailFragment2
                // Set before the login check, so it stays true even when login is shown.
                fragment.authorsRequested = true
                // Without a logged-in user the login screen is shown instead of the authors
                if ((fragment.sharedPref as SharedPrefs).currentUser() == null) {
                    fragment.mainActivity().openLogin()
                } else {
                    fragment.mainActivity().setAuthorsMode(true)
                    fragment.showAuthors()
                }
            }
            else -> {
                val fragment = (owner.tabEventListener as TabEventHandler).target as EventDetailFragment2
                // A missing id becomes -1 and a missing code or type becomes 1 before they go into
                // the sheet's arguments.
                val eventDetailId = fragment.viewModel.eventId.value ?: -1
                val eventCode = fragment.viewModel.currentEvent()?.code ?: 1
                val eventType = fragment.viewModel.currentEvent()?.eventTypeId ?: 1
                val sheet = EventDetailsSheet()
                sheet.arguments = Bundle().apply {
                    putInt("EVENT_DETAIL_ID", eventDetailId)
                    putInt("EVENT_CODE", eventCode)
                    putInt("EVENT_TYPE", eventType)
                }
                sheet.show(fragment.childFragmentManager, null)
            }
        }
    }
}
