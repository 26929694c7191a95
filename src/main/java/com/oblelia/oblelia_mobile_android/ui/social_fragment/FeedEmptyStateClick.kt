/*
 * Turns the empty-state buttons' clicks into an analytics event and, for the primary button only,
 * a MainActivity navigation. Both callbacks share one handler, which reads the fragment's filterId
 * at click time, so it always sees the current filter.
 */
package com.oblelia.oblelia_mobile_android.ui.social_fragment

import app.analytics.AnalyticsEvents
import app.listeners.BulletinEventListener
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.ALL
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.CLICKED_BUTTON
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.EMPTY_STATE
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.KINGS_OF_BETTING
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.LABEL_BEST_USERS
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.LABEL_GO_TO_BULLETIN
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.LABEL_POPULAR_COUPONS
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.MY_CIRCLE
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.POPULAR_COUPONS
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.SOCIAL
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.SOCIAL_COUPONS
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel.WINNERS

/**
 * The feed list's empty-state buttons: the click is logged under the list's filter, and the primary button opens the
 * bulletin (filters 1 and 12, where a coupon is to be made) or the best users (every other filter).
 */
class FeedEmptyStateClick(private val fragment: SocialFeedFragment) : BulletinEventListener {

    override fun onPrimaryAction() = onClick(true)

    override fun onSecondaryAction() = onClick(false)

    private fun onClick(primaryAction: Boolean) {
        val filterId = fragment.filterId
        // Filters 1 and 12 count as bulletin filters. Every other id, including ids with no
        // category below, counts as a best-users filter.
        val toBulletin = filterId == 1 || filterId == 12
        // Only ids 1, 2, 3, 4 and 12 map to a category. Any other id gives null, so nothing is
        // logged, but the primary button still navigates.
        val category = when (filterId) {
            1 -> POPULAR_COUPONS
            2 -> MY_CIRCLE
            3 -> KINGS_OF_BETTING
            4 -> WINNERS
            12 -> ALL
            else -> null
        }
        if (category != null) {
            // On bulletin filters both buttons log the same label. For example, filter 2 with the
            // secondary button logs MY_CIRCLE with LABEL_POPULAR_COUPONS.
            val label = if (toBulletin) LABEL_GO_TO_BULLETIN else if (primaryAction) LABEL_BEST_USERS else LABEL_POPULAR_COUPONS
            AnalyticsEvents.logEvent(fragment.requireContext(), listOf(SOCIAL, SOCIAL_COUPONS, category, EMPTY_STATE), CLICKED_BUTTON, label)
        }
        if (primaryAction) {
            // This cast throws if the fragment is detached or hosted by another activity.
            val activity = fragment.activity as MainActivity
            if (toBulletin) activity.openBulletin() else activity.openBestUsers()
        }
    }
}
