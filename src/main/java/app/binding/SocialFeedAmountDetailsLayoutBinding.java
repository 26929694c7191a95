/*
 * Abstract data binding for a feed row showing rank, body, follow, name and time texts in a
 * container with a footer; subclasses draw a feed in bindFeed, and setFeed records the feed before
 * handing it on.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public abstract class SocialFeedAmountDetailsLayoutBinding extends androidx.databinding.ViewDataBinding {
  public SocialFeed mFeed;

  @NonNull
  public final ConstraintLayout mContainer;

  @NonNull
  public final ObleliaTextView mRankText;

  @NonNull
  public final ObleliaTextView mBodyText;

  @NonNull
  public final ObleliaTextView mFollowText;

  @NonNull
  public final ObleliaTextView mNameText;

  @NonNull
  public final ConstraintLayout mFooter;

  @NonNull
  public final ObleliaTextView mTimeText;

  public SocialFeedAmountDetailsLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout container,
      ObleliaTextView rank, ObleliaTextView body, ObleliaTextView follow, ObleliaTextView name,
      ConstraintLayout footer, ObleliaTextView time) {
    super(_bindingComponent, _root, 0);
    this.mContainer = container;
    this.mRankText = rank;
    this.mBodyText = body;
    this.mFollowText = follow;
    this.mNameText = name;
    this.mFooter = footer;
    this.mTimeText = time;
  }

  /**
   * Receives whatever setFeed passes, which may be null, so implementations must handle a missing
   * feed.
   */
  public abstract void bindFeed(@Nullable SocialFeed feed);

  /** The feed row sets its feed under this name. */
  public void setFeed(@Nullable SocialFeed feed) {
    // Stored before bindFeed runs, so an implementation reading mFeed sees the same feed as its
    // argument.
    mFeed = feed;
    bindFeed(feed);
  }
}
