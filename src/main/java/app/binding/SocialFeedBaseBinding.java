/*
 * Abstract data binding for a social feed card. It holds the card's views and the feed and
 * listener variables that subclasses store through the two abstract setters. Four views also get a
 * second field name, and two get methods return views under further names, so readers of any of
 * these names share the same view objects.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.social4.SocialFeedListener;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.author_coupon_state.ObleliaAuthorCouponState;

public abstract class SocialFeedBaseBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ObleliaAuthorCouponState authorCouponView;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final View commentDivider;

  @NonNull
  public final ObleliaTextView commentCountView;

  @NonNull
  public final ObleliaTextView bodyView;

  @NonNull
  public final AppCompatImageView followingIconView;

  @NonNull
  public final ObleliaTextView timeView;

  @NonNull
  public final AppCompatImageView verifiedView;

  @NonNull
  public final ObleliaTextView nameView;

  @NonNull
  public final ObleliaTextView shareCountView;

  @NonNull
  public final View shareDivider;

  /**
   * Assigning listener or feed directly stores the value without a dirty bit or rebind request;
   * the subclass setters do both.
   */
  public SocialFeedListener listener;

  public SocialFeed feed;
  // The names under which the comment card header (SocialFeedBaseBindingImpl) reads the same views and variables.
  public final AppCompatImageView optionsButton, followingStatusIcon;
  public final ObleliaTextView followerCountView;
  public final View couponIndicator;
  /**
   * These are separate fields from listener and feed, so writing one pair leaves the other as it
   * was.
   */
  public SocialFeedListener mListener;
  public SocialFeed mFeed;

  public SocialFeedBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull AppCompatImageView avatarView, @NonNull AppCompatImageView verifiedView, @NonNull ObleliaAuthorCouponState authorCouponView, @NonNull AppCompatImageView badgeView, @NonNull ObleliaTextView nameView, @NonNull ObleliaTextView bodyView, @NonNull ObleliaTextView commentCountView, @NonNull ObleliaTextView shareCountView, @NonNull ObleliaTextView timeView, @NonNull View commentDivider, @NonNull View shareDivider, @NonNull AppCompatImageView followingIconView) {
    // Zero observed fields: this card observes no fields or included bindings through
    // onFieldChange.
    super(bindingComponent, root, 0);
    this.avatarView = avatarView;
    this.verifiedView = verifiedView;
    this.authorCouponView = authorCouponView;
    this.badgeView = badgeView;
    this.nameView = nameView;
    this.bodyView = bodyView;
    this.commentCountView = commentCountView;
    this.shareCountView = shareCountView;
    this.timeView = timeView;
    this.commentDivider = commentDivider;
    this.shareDivider = shareDivider;
    this.followingIconView = followingIconView;
    // Alias pairs: optionsButton is verifiedView, followingStatusIcon is followingIconView,
    // followerCountView is commentCountView, and couponIndicator is commentDivider. All of them
    // are final, so each pair always refers to the same object.
    this.optionsButton = verifiedView;
    this.followingStatusIcon = followingIconView;
    this.followerCountView = commentCountView;
    this.couponIndicator = commentDivider;
  }

  public abstract void setListener(SocialFeedListener listener);

  public abstract void setFeed(SocialFeed feed);

  // The names under which the card's row holder reads the header's views.
  public AppCompatImageView getVwFollowingStateContainer() {
    return followingIconView;
  }

  public AppCompatImageView getAciAvatar() {
    return avatarView;
  }
}
