/*
 * Binds the row views of R.layout.pre_event_league_item. Both inflate overloads inflate the
 * layout, optionally attach it, and pass the root to bind, which finds the title, filter-size text
 * and filter icon by id.
 */
package app.league;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of R.layout.pre_event_league_item (PreEventListAdapter's rows). */
public final class LeagueItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final TextView topBestsTitle;
  @NonNull public final TextView topBestsFilterSize;
  @NonNull public final ImageView topBestsFilterIcon;
  /** topBestsFilterIcon under the name the row's tap handler reads. */
  @NonNull public final ImageView eventListId;

  public LeagueItemBinding(@NonNull LinearLayout rootView, @NonNull TextView topBestsTitle, @NonNull TextView topBestsFilterSize, @NonNull ImageView topBestsFilterIcon) {
    this.rootView = rootView;
    this.topBestsTitle = topBestsTitle;
    this.topBestsFilterSize = topBestsFilterSize;
    this.topBestsFilterIcon = topBestsFilterIcon;
    // Both fields refer to one ImageView, so a listener or image set through either one reaches
    // the same icon.
    this.eventListId = topBestsFilterIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // This form never attaches the row, leaving the RecyclerView to add it, and parent may be
    // null.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static LeagueItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater takes layout params from parent but returns the row root
    // itself. addView below then needs parent to be non-null.
    View root = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.pre_event_league_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeagueItemBinding bind(@NonNull View root) {
    // The root must be a LinearLayout, or the cast throws ClassCastException. Any of the three ids
    // missing from the view leaves that field null.
    return new LeagueItemBinding((LinearLayout) root,
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.topBestsTitle),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.topBestsFilterSize),
        root.findViewById(com.oblelia.oblelia_mobile_android.R.id.topBestsFilterIcon));
  }
}
