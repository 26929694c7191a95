/*
 * Routes a click on a feed card by actionIndex: index 0 goes to the card listener's
 * onFeedSelected, and every other index goes to a method of BaseSocialFeedFragment.
 */
package app.social4

import android.view.View
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.oblelia_mobile_android.ui.social_fragment.BaseSocialFeedFragment

class SocialFeedClickListener(
    @JvmField val owner: SocialFeedCardViewHolder,
    @JvmField val feed: SocialFeed,
    @JvmField val actionIndex: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (actionIndex) {
            0 -> {
                owner.listener.onFeedSelected(feed)
            }
            1 -> {
                // From index 1 on, owner.listener must be a BaseSocialFeedFragment, or this as
                // cast throws ClassCastException when the click arrives.
                val fragment = owner.listener as BaseSocialFeedFragment<*>
                fragment.toggleLike(feed)
            }
            2 -> {
                val fragment = owner.listener as BaseSocialFeedFragment<*>
                fragment.openFeedDetail(feed)
            }
            3 -> {
                val fragment = owner.listener as BaseSocialFeedFragment<*>
                fragment.updateFeedLikeState(feed, commentAction = false)
            }
            else -> {
                // Any index above 3, or any negative index, lands here and takes the commentAction
                // variant.
                val fragment = owner.listener as BaseSocialFeedFragment<*>
                fragment.updateFeedLikeState(feed, commentAction = true)
            }
        }
    }
}
