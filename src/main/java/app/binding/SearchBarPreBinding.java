/*
 * Wraps the inflated search_bar_pre view tree and hands out its search field, menu icon, cancel
 * text and filter tags as typed fields. inflate builds the tree and passes its root to bind, which
 * looks up fourteen required views in a fixed order and throws on the first one that is absent.
 * Only after all fourteen are found does the private constructor run. It stores each view under
 * one or more field names, so several fields share one view object, and it fetches the
 * past-history button and divider itself without any check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.BulletinButtonWithState;

/**
 * The pre-match list's search bar (PreEventListSearchBar inflates search_bar_pre into itself): the search field, the menu and cancel, the filter tags, and the filter buttons under the names the list screens read.
 */
public final class SearchBarPreBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final LinearLayout searchContainer;
  @NonNull public final EditText searchEditText;
  @NonNull public final EditText Query;
  @NonNull public final EditText searchInput;
  @NonNull public final ImageView imageViewMenu;
  @NonNull public final TextView textViewSearchCancel;
  @NonNull public final TextView searchCloseButton;
  @NonNull public final LinearLayout filtersLayout;
  @NonNull public final LinearLayout authorContainer;
  /**
   * Each group of tag fields from here down to btnPlayingPercentage names a single view: for
   * example placeholderTag, authorButton and btnAuthor are one button, so a click listener set
   * through any of them replaces one set through another.
   */
  @NonNull public final BulletinButtonWithState placeholderTag;
  @NonNull public final BulletinButtonWithState authorButton;
  @NonNull public final BulletinButtonWithState btnAuthor;
  @NonNull public final BulletinButtonWithState menuTag;
  @NonNull public final BulletinButtonWithState oddsButton;
  @NonNull public final BulletinButtonWithState sportTag;
  @NonNull public final BulletinButtonWithState leagueFilterButton;
  @NonNull public final BulletinButtonWithState btnDateFilter;
  @NonNull public final BulletinButtonWithState liveTag;
  @NonNull public final BulletinButtonWithState liveEventButton;
  @NonNull public final BulletinButtonWithState liveFilterButton;
  @NonNull public final BulletinButtonWithState btnLiveEvent;
  @NonNull public final BulletinButtonWithState specialTag;
  @NonNull public final BulletinButtonWithState singleMatchButton;
  @NonNull public final BulletinButtonWithState btnSingleMatch;
  @NonNull public final BulletinButtonWithState competitionTag;
  @NonNull public final BulletinButtonWithState countryFilterButton;
  @NonNull public final BulletinButtonWithState btnTimeFilter;
  @NonNull public final BulletinButtonWithState favTag;
  @NonNull public final BulletinButtonWithState favoriteButton;
  @NonNull public final BulletinButtonWithState btnFavorite;
  @NonNull public final BulletinButtonWithState liveStreamTag;
  @NonNull public final BulletinButtonWithState streamLiveButton;
  @NonNull public final BulletinButtonWithState liveStreamButton;
  @NonNull public final BulletinButtonWithState btnStreamLive;
  @NonNull public final BulletinButtonWithState internationalTag;
  @NonNull public final BulletinButtonWithState playingPercentageButton;
  @NonNull public final BulletinButtonWithState btnPlayingPercentage;
  /** The past-history filter and the divider after it. */
  @NonNull public final BulletinButtonWithState btnPastHistory;
  @NonNull public final View pastHistoryDivider;

  /**
   * Takes only the fourteen views bind has already found and checked, plus the root; being
   * private, it is reached only through bind.
   */
  private SearchBarPreBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout searchContainer, @NonNull EditText searchEditText, @NonNull ImageView imageViewMenu, @NonNull TextView textViewSearchCancel, @NonNull LinearLayout filtersLayout, @NonNull BulletinButtonWithState placeholderTag, @NonNull BulletinButtonWithState menuTag, @NonNull BulletinButtonWithState sportTag, @NonNull BulletinButtonWithState liveTag, @NonNull BulletinButtonWithState specialTag, @NonNull BulletinButtonWithState competitionTag, @NonNull BulletinButtonWithState favTag, @NonNull BulletinButtonWithState liveStreamTag, @NonNull BulletinButtonWithState internationalTag) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    // Chained assignment gives all three fields the very same reference, not separate views.
    this.searchEditText = this.Query = this.searchInput = searchEditText;
    this.imageViewMenu = imageViewMenu;
    this.textViewSearchCancel = this.searchCloseButton = textViewSearchCancel;
    this.filtersLayout = this.authorContainer = filtersLayout;
    this.placeholderTag = this.authorButton = this.btnAuthor = placeholderTag;
    this.menuTag = this.oddsButton = menuTag;
    this.sportTag = this.leagueFilterButton = this.btnDateFilter = sportTag;
    this.liveTag = this.liveEventButton = this.liveFilterButton = this.btnLiveEvent = liveTag;
    this.specialTag = this.singleMatchButton = this.btnSingleMatch = specialTag;
    this.competitionTag = this.countryFilterButton = this.btnTimeFilter = competitionTag;
    this.favTag = this.favoriteButton = this.btnFavorite = favTag;
    this.liveStreamTag = this.streamLiveButton = this.liveStreamButton = this.btnStreamLive = liveStreamTag;
    this.internationalTag = this.playingPercentageButton = this.btnPlayingPercentage = internationalTag;
    // These two are looked up here, outside bind's checked sequence, so a layout without either id
    // leaves that field null and no exception is raised.
    this.btnPastHistory = rootView.findViewById(R.id.btnPastHistory);
    this.pastHistoryDivider = rootView.findViewById(R.id.pastHistoryDivider);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static SearchBarPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With true the inflater would return the parent instead of the layout's own root; passing
    // false and calling addView keeps root as the inflated view that bind expects, while a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.search_bar_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarPreBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still names the view that was missing.
    int id = 0;
    // The labeled block gives every failed lookup one exit; the success path returns inside it, so
    // falling out of the block only happens on a break and always reaches the throw.
    missingId: {
      id = R.id.searchContainer;
      LinearLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) break missingId;
      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) break missingId;
      id = R.id.imageViewMenu;
      ImageView imageViewMenu = rootView.findViewById(id);
      if (imageViewMenu == null) break missingId;
      id = R.id.textViewSearchCancel;
      TextView textViewSearchCancel = rootView.findViewById(id);
      if (textViewSearchCancel == null) break missingId;
      id = R.id.filtersLayout;
      LinearLayout filtersLayout = rootView.findViewById(id);
      if (filtersLayout == null) break missingId;
      id = R.id.placeholderTag;
      BulletinButtonWithState placeholderTag = rootView.findViewById(id);
      if (placeholderTag == null) break missingId;
      // Lookups run in this order and stop at the first null: if menuTag and sportTag were both
      // absent, the block breaks here with id = R.id.menuTag and only that name is reported.
      id = R.id.menuTag;
      BulletinButtonWithState menuTag = rootView.findViewById(id);
      if (menuTag == null) break missingId;
      id = R.id.sportTag;
      BulletinButtonWithState sportTag = rootView.findViewById(id);
      if (sportTag == null) break missingId;
      id = R.id.liveTag;
      BulletinButtonWithState liveTag = rootView.findViewById(id);
      if (liveTag == null) break missingId;
      id = R.id.specialTag;
      BulletinButtonWithState specialTag = rootView.findViewById(id);
      if (specialTag == null) break missingId;
      id = R.id.competitionTag;
      BulletinButtonWithState competitionTag = rootView.findViewById(id);
      if (competitionTag == null) break missingId;
      id = R.id.favTag;
      BulletinButtonWithState favTag = rootView.findViewById(id);
      if (favTag == null) break missingId;
      id = R.id.liveStreamTag;
      BulletinButtonWithState liveStreamTag = rootView.findViewById(id);
      if (liveStreamTag == null) break missingId;
      id = R.id.internationalTag;
      BulletinButtonWithState internationalTag = rootView.findViewById(id);
      if (internationalTag == null) break missingId;
      // The cast needs the root view itself to be a ConstraintLayout; any other type throws
      // ClassCastException before the binding exists.
      return new SearchBarPreBinding((ConstraintLayout) rootView, searchContainer, searchEditText, imageViewMenu, textViewSearchCancel, filtersLayout, placeholderTag, menuTag, sportTag, liveTag, specialTag, competitionTag, favTag, liveStreamTag, internationalTag);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message ends with something like id/menuTag.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
