package com.oblelia.oblelia_mobile_android.widgets.navigation_bar

import android.view.View

/** Click on a sub-tab of the [NavigationBarEventsView]: index 0 is live, 1 prematch. */
class IndexedClickListener(private val eventsView: NavigationBarEventsView, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val listener = eventsView.eventsTabClickListener ?: return
        if (index == 0) listener.selectLiveBulletin() else listener.selectPrematchBulletin()
    }
}
