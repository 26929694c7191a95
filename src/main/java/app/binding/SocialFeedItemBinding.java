package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.social4.SocialFeedCallbacks;
import app.social4.SocialFeedListener;
import com.oblelia.data.model.socialFeed.SocialFeedEvent;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * Provides typed access to views in the corresponding layout resource.
 */
public abstract class SocialFeedItemBinding extends ViewDataBinding {
  /**
   * Always 0, set in the static block. Nothing in this class reads it.
   */
  public static final int DEFAULT_FLAG;

  // variables
  public SocialFeedListener feedModel;

  /**
   * The three model fields are mutable and left null by the constructor. The abstract bind methods
   * take values of the same types.
   */
  public SocialFeedCallbacks authorModel;

  public SocialFeedEvent event;

  // views
  public final AppCompatImageView actionIcon;

  public final ConstraintLayout contentLayout;

  public final ObleliaTextView titleView;

  public final ImageView iconView;

  public final ImageView imageView;

  public final ObleliaTextView bodyView;

  public final ObleliaTextView countView;

  public final ObleliaTextView likesView;

  public final ObleliaTextView timeView;

  public final View divider;

  public final AppCompatImageView avatarView;

  public final ImageView badgeIcon;

  public final ObleliaTextView footerView;

  // The event row's names as a coupon's odds list (OddsAdapter) binds it: the odd box, the
  // banker mark, the live bar and badge, the stream icon.
  public final ObleliaTextView rateStateText;
  public final AppCompatImageView bankerView;
  public final View liveStatusView;
  public final ImageView liveBadge;
  public final ImageView streamIcon;

  static {
    DEFAULT_FLAG = 0;
  }

  /**
   * Zero observable local fields. All views are stored without null checks. bodyView, countView,
   * likesView and timeView are adjacent ObleliaTextView parameters, so swapping any of them still
   * compiles.
   */
  public SocialFeedItemBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView actionIcon,
      ConstraintLayout contentLayout, ObleliaTextView titleView, ImageView iconView, ImageView imageView,
      ObleliaTextView bodyView, ObleliaTextView countView, ObleliaTextView likesView, ObleliaTextView timeView,
      View divider, AppCompatImageView avatarView, ImageView badgeIcon, ObleliaTextView footerView) {
      super(bindingComponent, root, 0);
      this.actionIcon = actionIcon;
      this.contentLayout = contentLayout;
      this.titleView = titleView;
      this.iconView = iconView;
      this.imageView = imageView;
      this.bodyView = bodyView;
      this.countView = countView;
      this.likesView = likesView;
      this.timeView = timeView;
      this.divider = divider;
      this.avatarView = avatarView;
      this.badgeIcon = badgeIcon;
      this.footerView = footerView;
      this.rateStateText = likesView;
      this.bankerView = avatarView;
      this.liveStatusView = divider;
      this.liveBadge = iconView;
      this.streamIcon = imageView;
  }

  /** The row's event, slip bridge and feed actions, in the setter form the odds list calls. */
  public void setEvent(SocialFeedEvent event) {
      bindEvent(event);
  }

  public void setJalvedorBridge(SocialFeedCallbacks bridge) {
      bindAuthor(bridge);
  }

  public void setSocialActions(SocialFeedListener actions) {
      bindFeed(actions);
  }

  /**
   * What each bind method does with its model is left to the subclass; nothing here stores the
   * argument.
   */
  public abstract void bindAuthor(SocialFeedCallbacks AuthorModel);

  public abstract void bindFeed(SocialFeedListener FeedModel);

  public abstract void bindEvent(SocialFeedEvent Event);
}
