/*
 * Waits 400 ms, then adds the pre-match deeplink detail screen for eventId. If the host's
 * navigationManager is null, the wait still runs but nothing opens. Cancelling the calling
 * coroutine during the delay skips the navigation.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

import com.oblelia.oblelia_mobile_android.vo.event_detail.ItemListName
import com.google.firestore.admin.v1.EventDetailFragmentBuilder
import kotlinx.coroutines.delay
import tabs.navigation.FragmentTransactionType

class DelayedDeeplinkLogger(private val host: LiveBulletinFragment, private val eventId: Int) {
    suspend operator fun invoke() {
        delay(400)
        host.navigationManager?.navigateTo(
            EventDetailFragmentBuilder.createEventDetailFragment(
                eventId,
                tag = 10,
                sportBar = null,
                analyticsLabel = ItemListName.PRE_MATCH_DEEPLINK.title
            ),
            FragmentTransactionType.Add
        )
    }
}
