/*
 * Turns a tap on a feed row into the action picked by the code given at construction: 0 reports
 * the feed as selected, 1 toggles its like, 2 opens its detail, and any other code toggles its
 * reminder. Every code but 0 needs the holder's feed callbacks to be a BaseSocialFeedFragment, or
 * the cast throws.
 */
package app.social4

import android.view.View
import app.analytics.AnalyticsEvents
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment
import com.oblelia.oblelia_mobile_android.ui.social_fragment.SocialFeedActionCallback
import com.oblelia.oblelia_mobile_android.util.AnalyticsLabel
import com.oblelia.oblelia_mobile_android.util.StatusStyle
import com.oblelia.oblelia_mobile_android.util.ToastBuilder

class FeedActionClickListener(
    private val holder: SocialFeedViewHolder,
    private val feed: SocialFeed,
    private val action: Int
) : (Any) -> Unit {

    override operator fun invoke(x: Any) {
        // Throws ClassCastException for anything but a View, and the view is not used after this
        // check.
        x as View
        when (action) {

            0 -> holder.feedCallbacks.onFeedSelected(this.feed)

            1 -> {
                (holder.feedCallbacks as BaseSocialFeedFragment<*>).toggleLike(this.feed)
            }
            2 -> (holder.feedCallbacks as BaseSocialFeedFragment<*>).openFeedDetail(this.feed)
            else -> {
                val fr = holder.feedCallbacks as BaseSocialFeedFragment<*>
                val feed = feed
                val nci = fr
                // Signed-out users get only the login sheet, so the analytics event below is sent
                // just for signed-in taps.
                if (!nci.isLoggedIn) {
                    (nci.activity as MainActivity).showLoginSheet()
                } else {
                    // A disabled holder shows a warning toast instead of changing the reminder,
                    // but the analytics event below is still sent.
                    if (!holder.isEnabled) {
                        ToastBuilder().apply {
                            context = nci.requireContext()
                            gravity = 48
                            toastType =
                                StatusStyle.WARNING
                            content =
                                nci.getString(R.string.social_couponDidNotstart_promptmessage)
                            }.createToast()
                            .show()
                    } else {
                        // Asks for the opposite of the feed's current reminded state, so false
                        // becomes true and true becomes false.
                        nci.followViewModel.toggleReminderAction(
                            feed.id,
                            !feed.reminded,
                            SocialFeedActionCallback(feed, nci,
                                1
                            )
                        )
                    }
                    AnalyticsEvents.sendCustomEvent(
                        nci.requireContext(),
                        listOf(AnalyticsLabel.ACCOUNT, AnalyticsLabel.CATEGORY_FEED),
                        AnalyticsLabel.CLICKED_BUTTON, AnalyticsLabel.LABEL_REMINDER
                    )
                }
            }
        }
    }
}
