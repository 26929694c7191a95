/*
 * Updates a SocialFeedViewHolder's play-button binding when invoked as a Function0. It sets
 * availability when the feed's coupon has any playable event and display when all its events are
 * playable, both forced false for a read-only holder, then passes the detail binding's feed
 * handler as the feed item.
 */
package app.social4;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.data.model.socialFeed.SocialFeedCoupon;

import app.binding.SocialFeedPlayButtonsBinding;
import app.binding.SocialFeedDetailBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CouponPlayableUpdater implements Function0 {
    public final SocialFeed feed;
    public final SocialFeedViewHolder owner;
    /**
     * Supplies mFeedHandler, which is read at invoke time rather than at construction.
     */
    public final SocialFeedDetailBinding source;

    public CouponPlayableUpdater(SocialFeedViewHolder socialFeedViewHolder, SocialFeed socialFeed, SocialFeedDetailBinding socialFeedDetailBinding) {
        this.owner = socialFeedViewHolder;
        this.feed = socialFeed;
        this.source = socialFeedDetailBinding;
    }

    @Override
    public final Object invoke() {
        SocialFeedPlayButtonsBinding socialFeedCouponBinding;
        SocialFeedPlayButtonsBinding socialFeedCouponBinding2;
        SocialFeedPlayButtonsBinding socialFeedCouponBinding3;
        socialFeedCouponBinding = this.owner.extraLayoutTwo;
        // Nothing is set while extraLayoutTwo is null; each of the three steps re-reads the field.
        if (socialFeedCouponBinding != null) {
            SocialFeedCoupon coupon = this.feed.getCoupon();
            // A null coupon counts as not playable: with readOnly false and some but not all
            // events playable, available is true and displayed is false.
            boolean z = coupon != null && coupon.isAnyEventPlayable();
            socialFeedCouponBinding.setAvailable(z && !this.owner.readOnly);
        }
        socialFeedCouponBinding2 = this.owner.extraLayoutTwo;
        if (socialFeedCouponBinding2 != null) {
            SocialFeedCoupon coupon2 = this.feed.getCoupon();
            boolean z2 = coupon2 != null && coupon2.isAllEventPlayable();
            socialFeedCouponBinding2.setDisplayed(z2 && !this.owner.readOnly);
        }
        socialFeedCouponBinding3 = this.owner.extraLayoutTwo;
        if (socialFeedCouponBinding3 != null) {
            socialFeedCouponBinding3.setFeedItem(this.source.mFeedHandler);
        }
        return Unit.INSTANCE;
    }
}
