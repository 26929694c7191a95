/*
 * Declares the binding for one social feed card: it holds the card's nine views and nested
 * bindings and declares setters for the feed, the listener and the display flags, which a
 * generated subclass implements. Each setIs* method forwards to its matching abstract setter, so
 * both names update the same variable. The getters return the same fields under a second name.
 * setEventHidden toggles the nested event row directly on its root view rather than through a
 * binding variable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.social4.SocialFeedListener;

import com.oblelia.data.model.socialFeed.SocialFeed;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public abstract class SocialFeedCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final SearchBarBinding actionBar;

  public final Space spacer;

  public final SocialCommentBinding eventItem;

  public final SocialCommentBinding footerSection;

  public final FeedItemBinding leftTeamSection;

  public final SocialFeedOptionsLayoutBinding rightTeamSection;

  public final SocialFeedBaseBinding scoreSection;

  public final ObleliaTextView titleText;

  public final SocialCommentEventLayoutBinding topSection;

  public SocialFeed feed;

  public Boolean isLive;

  public Boolean isFavorite;

  public Boolean isMotorSports;

  public Boolean isShared;

  public Boolean showSportIcon;

  public SocialFeedListener viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public SocialFeedCardBinding(DataBindingComponent _bindingComponent, View _root,
      SearchBarBinding actionBar, SocialCommentBinding eventItem,
      SocialCommentBinding footerSection, SocialCommentEventLayoutBinding topSection,
      FeedItemBinding leftTeamSection, SocialFeedOptionsLayoutBinding rightTeamSection, Space spacer,
      SocialFeedBaseBinding scoreSection, ObleliaTextView titleText) {
    // The 7 is the number of observable local fields that the implementing subclass may track.
    super(_bindingComponent, _root, 7);
    this.actionBar = actionBar;
    this.spacer = spacer;
    this.eventItem = eventItem;
    this.footerSection = footerSection;
    this.leftTeamSection = leftTeamSection;
    this.rightTeamSection = rightTeamSection;
    this.scoreSection = scoreSection;
    this.titleText = titleText;
    this.topSection = topSection;
  }

  public abstract void setViewModel(SocialFeedListener viewModel);

  public void setIsFavorite(Boolean isFavorite) { setFavorite(isFavorite); }
  public abstract void setFavorite(Boolean favorite);

  public abstract void setFeed(SocialFeed feed);

  public void setIsLive(Boolean isLive) { setLive(isLive); }
  public abstract void setLive(Boolean live);

  public void setIsMotorSports(Boolean isMotorSports) { setMotorSports(isMotorSports); }
  public abstract void setMotorSports(Boolean motorSports);

  public void setIsShared(Boolean isShared) { setShared(isShared); }
  public abstract void setShared(Boolean shared);

  public abstract void setShowSportIcon(Boolean showSportIcon);

  // The names under which the card's row holder reads and sets the same views and variables.
  /** The like view and the options panel under the names the feed adapter reads. */
  public View getLikeView() {
    // This returns the root of the same options binding that getActionsLayout returns, so both
    // names refer to one panel.
    return rightTeamSection.getRoot();
  }

  public SocialFeedOptionsLayoutBinding getActionsLayout() {
    return rightTeamSection;
  }

  public SocialCommentBinding getTextSection() {
    return eventItem;
  }

  public SocialCommentBinding getTextSection2() {
    return footerSection;
  }

  /** The sharer's header. */
  public SocialFeedBaseBinding getSharerHeader() {
    return scoreSection;
  }

  /** The original post's header. */
  public FeedItemBinding getOriginalHeader() {
    return leftTeamSection;
  }

  public SearchBarBinding getCommentInput() {
    return actionBar;
  }

  public Space getOptionsSpace() {
    return spacer;
  }

  public ObleliaTextView getSeeAllComments() {
    return titleText;
  }

  public Boolean getSportIconVisible() {
    return showSportIcon;
  }

  /** Hides the event line of the card (a feed without an event, or a list that hides events). */
  public void setEventHidden(Boolean hidden) {
    // Only an exact TRUE hides the row; null or FALSE shows it. GONE also removes the row's space
    // from the layout.
    topSection.getRoot().setVisibility(Boolean.TRUE.equals(hidden) ? View.GONE : View.VISIBLE);
  }

  public static SocialFeedCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
      boolean attachToParent) {
    // DataBindingUtil picks the concrete binding for this layout and returns it as this abstract
    // type.
    return androidx.databinding.DataBindingUtil.inflate(inflater,
        com.oblelia.oblelia_mobile_android.R.layout.social_comment_layout, parent, attachToParent);
  }
}
