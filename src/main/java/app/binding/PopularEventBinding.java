/*
 * Abstract data binding for the popular events row layout. It keeps the row's views, the included
 * avatars binding, and the event and listener variables that a concrete subclass stores through
 * the two abstract setters. The static inflate hands the layout to DataBindingUtil, and two get
 * methods reach the dividers, one of them by id lookup at call time.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.social4.PopularEventCallbacks;

import com.oblelia.data.model.socialnew.popular_events.PopularEvent;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public abstract class PopularEventBinding extends androidx.databinding.ViewDataBinding {
  /** The root view, under the name the row holders read. */
  public final View root;

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ObleliaTextView commentCountView;
  @NonNull
  public final SocialFeedListItemBinding avatarsBinding;

  @NonNull
  public final TextView awayTeamView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView homeTeamView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView userCountView;

  /**
   * Assigning event or listener directly stores the value without raising a dirty bit or
   * requesting a rebind; the subclass setters do both.
   */
  public PopularEvent event;

  public PopularEventCallbacks listener;

  @NonNull
  public final ImageView watchLiveIcon;

  @NonNull
  public final View watchLiveContainer;

  public PopularEventBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull TextView titleView, @NonNull View divider, @NonNull TextView homeTeamView, @NonNull TextView awayTeamView, @NonNull TextView dateView, @NonNull ImageView iconView, @NonNull ObleliaTextView commentCountView, @NonNull SocialFeedListItemBinding avatarsBinding, @NonNull View watchLiveContainer, @NonNull TextView userCountView, @NonNull ImageView watchLiveIcon) {
    // One observed field: the included avatars binding, which the subclass reports as field 0.
    super(bindingComponent, root, 1);
    this.root = root;
    this.titleView = titleView;
    this.divider = divider;
    this.homeTeamView = homeTeamView;
    this.awayTeamView = awayTeamView;
    this.dateView = dateView;
    this.iconView = iconView;
    this.commentCountView = commentCountView;
    this.avatarsBinding = avatarsBinding;
    this.watchLiveContainer = watchLiveContainer;
    this.userCountView = userCountView;
    this.watchLiveIcon = watchLiveIcon;
  }

  /** The divider above the first row of the list. */
  public View getStartingDivider() {
    // The lookup runs on each call and returns null when the inflated layout has no view with that
    // id.
    return getRoot().findViewById(com.oblelia.oblelia_mobile_android.R.id.startingDivider);
  }

  /** The row's divider under its bottom edge, under the name the popular events list reads. */
  public View getBottomDivider() {
    return divider;
  }

  public abstract void setEvent(PopularEvent event);

  public abstract void setListener(PopularEventCallbacks listener);

  public static PopularEventBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
      boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater,
        com.oblelia.oblelia_mobile_android.R.layout.layout_social_popular_events, parent, attachToParent);
  }
}
