/*
 * Base binding for a feed row's action panel. It holds the avatar, the like, comment, share and
 * more icons, their layout, the time text and a nested header binding, and declares setters for
 * the feed and its listener. The same views are also published under a second set of field and
 * getter names, so other row code can read them without a separate binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

import app.social4.SocialFeedListener;

public abstract class SocialFeedOptionsLayoutBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final AppCompatImageView commentIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final SocialFeedRowBinding header;

  @NonNull
  public final ObleliaTextView timeText;

  /**
   * socialFeed and mFeed are plain mutable fields; setSocialFeed does not write them but forwards
   * to the abstract setFeed.
   */
  public SocialFeed socialFeed;
  // The names under which the row's actions (SocialFeedActionsBinding) read the same views and the feed.
  public final AppCompatImageView ivLike, ivAlarm, ivRank, tvRankingNum;
  public final View loadingLayout, tvLikeCount;
  public SocialFeed mFeed;

  public SocialFeedOptionsLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView avatar, AppCompatImageView likeIcon, AppCompatImageView commentIcon,
      AppCompatImageView shareIcon, ConstraintLayout actionsLayout, AppCompatImageView moreIcon,
      SocialFeedRowBinding header, ObleliaTextView timeText) {
    // Reserves one observable slot for a subclass's registrations.
    super(_bindingComponent, _root, 1);
    this.avatar = avatar;
    this.likeIcon = likeIcon;
    this.commentIcon = commentIcon;
    this.shareIcon = shareIcon;
    this.actionsLayout = actionsLayout;
    this.moreIcon = moreIcon;
    this.header = header;
    this.timeText = timeText;
    // Each alias holds the same object as its original: ivLike is likeIcon, ivAlarm is
    // commentIcon, ivRank is shareIcon, tvRankingNum is moreIcon, loadingLayout is actionsLayout
    // and tvLikeCount is timeText.
    this.ivLike = likeIcon;
    this.ivAlarm = commentIcon;
    this.ivRank = shareIcon;
    this.tvRankingNum = moreIcon;
    this.loadingLayout = actionsLayout;
    this.tvLikeCount = timeText;
  }

  /**
   * Delegates so that both setter names reach the subclass's single implementation.
   */
  public void setSocialFeed(@Nullable SocialFeed socialFeed) { setFeed(socialFeed); }
  public abstract void setFeed(@Nullable SocialFeed feed);

  public abstract void setUiState(@Nullable SocialFeedListener uiState);

  // The names under which the feed rows read the panel's buttons.
  public AppCompatImageView getAciComment() {
    return commentIcon;
  }

  public AppCompatImageView getAciLike() {
    return likeIcon;
  }

  public AppCompatImageView getAciShare() {
    return shareIcon;
  }

  /** The reminder bell. */
  public AppCompatImageView getAciReminder() {
    // Returns moreIcon, the same object as tvRankingNum.
    return moreIcon;
  }
}
