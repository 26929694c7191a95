/*
 * Pushes a SocialFeed into one of a SocialFeedViewHolder's optional bindings when invoked as a
 * Function0. Kinds 0 and 1 fill extraLayoutThree with the home-screen flag, the feed and its first
 * comment; kinds 2 and 3 do the same for extraLayoutFour with the second comment; any other kind
 * sets only the feed on sharerLayout. Every binding is read from the holder's field at call time,
 * so the update applies to whatever binding the holder holds at that moment.
 */
package app.social4;

import com.oblelia.data.model.socialFeed.SocialFeed;

import app.binding.SocialCommentBinding;
import app.binding.SocialFeedTopShareLayoutBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommentUpdater implements Function0 {
    /**
     * Chosen at construction: kinds 0 and 1 act the same, as do kinds 2 and 3.
     */
    public final int kind;
    public final SocialFeedViewHolder owner;
    public final SocialFeed feed;

    public CommentUpdater(SocialFeedViewHolder socialFeedViewHolder, SocialFeed socialFeed, int i) {
        this.kind = i;
        this.owner = socialFeedViewHolder;
        this.feed = socialFeed;
    }

    @Override
    public final Object invoke() {
        SocialCommentBinding socialCommentBinding;
        SocialCommentBinding socialCommentBinding2;
        SocialCommentBinding socialCommentBinding3;
        SocialFeedTopShareLayoutBinding socialFeedHeaderBinding;
        switch (this.kind) {
            case 0:
                // Each setter re-reads and null-checks the field, so a holder whose
                // extraLayoutThree is still null gets no update and no exception.
                socialCommentBinding = this.owner.extraLayoutThree;
                if (socialCommentBinding != null) {
                    socialCommentBinding.setHomeScreen(this.owner.isHomeScreen);
                }
                socialCommentBinding2 = this.owner.extraLayoutThree;
                if (socialCommentBinding2 != null) {
                    socialCommentBinding2.setFeed(this.feed);
                }
                socialCommentBinding3 = this.owner.extraLayoutThree;
                if (socialCommentBinding3 != null) {
                    // Kinds 0 and 1 use getComment1, which is what distinguishes them from the
                    // extraLayoutFour kinds.
                    socialCommentBinding3.setComment(this.feed.getComment1());
                }
                return Unit.INSTANCE;
            case 1:
                socialCommentBinding = this.owner.extraLayoutThree;
                if (socialCommentBinding != null) {
                    socialCommentBinding.setHomeScreen(this.owner.isHomeScreen);
                }
                socialCommentBinding2 = this.owner.extraLayoutThree;
                if (socialCommentBinding2 != null) {
                    socialCommentBinding2.setFeed(this.feed);
                }
                socialCommentBinding3 = this.owner.extraLayoutThree;
                if (socialCommentBinding3 != null) {
                    socialCommentBinding3.setComment(this.feed.getComment1());
                }
                return Unit.INSTANCE;
            case 2:
                socialCommentBinding = this.owner.extraLayoutFour;
                if (socialCommentBinding != null) {
                    socialCommentBinding.setHomeScreen(this.owner.isHomeScreen);
                }
                socialCommentBinding2 = this.owner.extraLayoutFour;
                if (socialCommentBinding2 != null) {
                    socialCommentBinding2.setFeed(this.feed);
                }
                socialCommentBinding3 = this.owner.extraLayoutFour;
                if (socialCommentBinding3 != null) {
                    // extraLayoutFour receives the second comment, so two comment rows can show
                    // two different comments of one feed.
                    socialCommentBinding3.setComment(this.feed.getComment2());
                }
                return Unit.INSTANCE;
            case 3:
                socialCommentBinding = this.owner.extraLayoutFour;
                if (socialCommentBinding != null) {
                    socialCommentBinding.setHomeScreen(this.owner.isHomeScreen);
                }
                socialCommentBinding2 = this.owner.extraLayoutFour;
                if (socialCommentBinding2 != null) {
                    socialCommentBinding2.setFeed(this.feed);
                }
                socialCommentBinding3 = this.owner.extraLayoutFour;
                if (socialCommentBinding3 != null) {
                    socialCommentBinding3.setComment(this.feed.getComment2());
                }
                return Unit.INSTANCE;
            // Every kind outside 0 to 3 lands here and touches only sharerLayout, setting just the
            // feed.
            default:
                socialFeedHeaderBinding = this.owner.sharerLayout;
                if (socialFeedHeaderBinding != null) {
                    socialFeedHeaderBinding.setFeed(this.feed);
                }
                return Unit.INSTANCE;
        }
    }
}
