/*
 * Binds the feed into the holder's first extra layout, if there is one. It shows that layout's
 * subtitle only when the feed's player id doesn't match the coupon, the action is allowed, and
 * betting is on or the binding isn't active.
 */
package app.social4

import app.binding.SocialFeedDetailBinding
import app.extensions.setVisibleOrHidden
import com.oblelia.data.model.socialFeed.SocialFeed

class FeedBindAction(
    private val holder: SocialFeedViewHolder,
    private val feed: SocialFeed,
    private val binding: SocialFeedDetailBinding,
    private val isBetting: Boolean,
    private val isAllowed: Boolean
) : () -> Unit {
    override operator fun invoke() {
        holder.extraLayoutOne?.bindFeed(feed)

        val isGamePlayer = binding.isActive == true && isBetting
        holder.extraLayoutOne?.subtitle?.setVisibleOrHidden(
            !feed.isPlayerIdMatchingCoupon && isAllowed && (isGamePlayer || binding.isActive != true)
        )
    }
}
