/*
 * Finds and holds the dashboard's views by id and stops at the first one that is missing. inflate
 * builds the dashboard_fragment tree and passes its root to bind. bind looks the views up one by
 * one inside a labelled block, wraps the header and the four shortcut cards in their own bindings,
 * and only then calls the private constructor. A lookup that returns null breaks out of the block,
 * and the id recorded just before it becomes the exception's message. Several fields are second
 * names for one view, set by chained assignment.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;

/**
 * The home dashboard (DashboardFragment): banners, event-type chips, the live/upcoming/fixture tabs and their event rows, favourites, shortcuts and promotion; several views are also read under the names the dashboard's helpers give them.
 */
public final class DashboardBinding implements ViewBinding {
  @NonNull public final NestedScrollView rootView;
  /**
   * Same object as rootView: the constructor sets all three scroll-view fields from one argument.
   */
  @NonNull public final NestedScrollView scrollViewContainer;
  @NonNull public final NestedScrollView contentScroll;
  @NonNull public final ViewPager2 vpBanner;
  /**
   * Same ViewPager2 as vpBanner.
   */
  @NonNull public final ViewPager2 pager;
  @NonNull public final RecyclerView rvEventCategories;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final RecyclerView rvEventTypes;
  /**
   * Same RecyclerView as rvEventTypes, so an adapter or scroll change made through either name
   * acts on one list.
   */
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final RecyclerView rvEvents;
  /**
   * Same RecyclerView as rvEvents.
   */
  @NonNull public final RecyclerView secondList;
  @NonNull public final FrameLayout dashboardEmptyState;
  /**
   * Same FrameLayout as dashboardEmptyState, so hiding one hides the other.
   */
  @NonNull public final FrameLayout cardThree;
  @NonNull public final LinearLayout layoutFavourites;
  @NonNull public final LinearLayout layoutFavouritesEmpty;
  @NonNull public final ImageView ivFirstShortcut;
  @NonNull public final TextView tvFirstShortcut;
  @NonNull public final ImageView ivSecondShortcut;
  @NonNull public final TextView tvSecondShortcut;
  @NonNull public final ImageView ivThirdShortcut;
  @NonNull public final TextView tvThirdShortcut;
  @NonNull public final ImageView ivFourthShortcut;
  @NonNull public final TextView tvFourthShortcut;
  @NonNull public final ImageView ivFifthShortcut;
  @NonNull public final TextView tvFifthShortcut;
  @NonNull public final ImageView ivPromotion;
  @NonNull public final TextView tvSeeAll;
  @NonNull public final LinearLayout layoutMore;
  @NonNull public final TextView tvAction;
  @NonNull public final LinearLayout layoutAction;
  /**
   * Child bindings wrap included layouts and are built by their own bind, so their views are
   * reached through them, for example header.liveCount.
   */
  @NonNull public final DashboardHeaderBinding header;
  @NonNull public final DashboardShortcutBinding layoutMostPlayed;
  @NonNull public final DashboardShortcutBinding layoutLongTerm;
  @NonNull public final DashboardShortcutBinding layoutLeaderboard;
  @NonNull public final DashboardShortcutBinding layoutAsianOdds;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DashboardBinding(@NonNull NestedScrollView rootView, @NonNull ViewPager2 vpBanner, @NonNull RecyclerView rvEventCategories, @NonNull TabLayout tabLayout, @NonNull RecyclerView rvEventTypes, @NonNull RecyclerView rvEvents, @NonNull FrameLayout dashboardEmptyState, @NonNull LinearLayout layoutFavourites, @NonNull LinearLayout layoutFavouritesEmpty, @NonNull ImageView ivFirstShortcut, @NonNull TextView tvFirstShortcut, @NonNull ImageView ivSecondShortcut, @NonNull TextView tvSecondShortcut, @NonNull ImageView ivThirdShortcut, @NonNull TextView tvThirdShortcut, @NonNull ImageView ivFourthShortcut, @NonNull TextView tvFourthShortcut, @NonNull ImageView ivFifthShortcut, @NonNull TextView tvFifthShortcut, @NonNull ImageView ivPromotion, @NonNull TextView tvSeeAll, @NonNull LinearLayout layoutMore, @NonNull TextView tvAction, @NonNull LinearLayout layoutAction, @NonNull DashboardHeaderBinding header, @NonNull DashboardShortcutBinding layoutMostPlayed, @NonNull DashboardShortcutBinding layoutLongTerm, @NonNull DashboardShortcutBinding layoutLeaderboard, @NonNull DashboardShortcutBinding layoutAsianOdds) {
    // Chained assignment runs right to left: contentScroll gets rootView first, then
    // scrollViewContainer and rootView take that value, so all three hold one reference.
    this.rootView = this.scrollViewContainer = this.contentScroll = rootView;
    this.vpBanner = this.pager = vpBanner;
    this.rvEventCategories = rvEventCategories;
    this.tabLayout = tabLayout;
    this.rvEventTypes = this.recyclerView = rvEventTypes;
    this.rvEvents = this.secondList = rvEvents;
    this.dashboardEmptyState = this.cardThree = dashboardEmptyState;
    this.layoutFavourites = layoutFavourites;
    this.layoutFavouritesEmpty = layoutFavouritesEmpty;
    this.ivFirstShortcut = ivFirstShortcut;
    this.tvFirstShortcut = tvFirstShortcut;
    this.ivSecondShortcut = ivSecondShortcut;
    this.tvSecondShortcut = tvSecondShortcut;
    this.ivThirdShortcut = ivThirdShortcut;
    this.tvThirdShortcut = tvThirdShortcut;
    this.ivFourthShortcut = ivFourthShortcut;
    this.tvFourthShortcut = tvFourthShortcut;
    this.ivFifthShortcut = ivFifthShortcut;
    this.tvFifthShortcut = tvFifthShortcut;
    this.ivPromotion = ivPromotion;
    this.tvSeeAll = tvSeeAll;
    this.layoutMore = layoutMore;
    this.tvAction = tvAction;
    this.layoutAction = layoutAction;
    this.header = header;
    this.layoutMostPlayed = layoutMostPlayed;
    this.layoutLongTerm = layoutLongTerm;
    this.layoutLeaderboard = layoutLeaderboard;
    this.layoutAsianOdds = layoutAsianOdds;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached even when attachToParent is true, with the parent only supplying layout
    // params. addView below does the attaching and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Every break follows an assignment to it, so the error path
    // names the id whose lookup failed, never this starting 0.
    int id = 0;
    // The labelled block is a jump target: break missingId leaves it for the throw below, while
    // the normal path returns from inside it. Lookups run in a fixed order, so only the first
    // absent view is reported. For example, with both tvSeeAll and layoutAction gone, the message
    // names tvSeeAll.
    missingId: {
      id = R.id.vpBanner;
      // findViewById is generic, so the cast to ViewPager2 happens at this call site. A view with
      // this id but another class throws ClassCastException instead of breaking out.
      ViewPager2 vpBanner = rootView.findViewById(id);
      if (vpBanner == null) break missingId;
      id = R.id.rvEventCategories;
      RecyclerView rvEventCategories = rootView.findViewById(id);
      if (rvEventCategories == null) break missingId;
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) break missingId;
      id = R.id.rvEventTypes;
      RecyclerView rvEventTypes = rootView.findViewById(id);
      if (rvEventTypes == null) break missingId;
      id = R.id.rvEvents;
      RecyclerView rvEvents = rootView.findViewById(id);
      if (rvEvents == null) break missingId;
      id = R.id.dashboardEmptyState;
      FrameLayout dashboardEmptyState = rootView.findViewById(id);
      if (dashboardEmptyState == null) break missingId;
      id = R.id.layoutFavourites;
      LinearLayout layoutFavourites = rootView.findViewById(id);
      if (layoutFavourites == null) break missingId;
      id = R.id.layoutFavouritesEmpty;
      LinearLayout layoutFavouritesEmpty = rootView.findViewById(id);
      if (layoutFavouritesEmpty == null) break missingId;
      id = R.id.ivFirstShortcut;
      ImageView ivFirstShortcut = rootView.findViewById(id);
      if (ivFirstShortcut == null) break missingId;
      id = R.id.tvFirstShortcut;
      TextView tvFirstShortcut = rootView.findViewById(id);
      if (tvFirstShortcut == null) break missingId;
      id = R.id.ivSecondShortcut;
      ImageView ivSecondShortcut = rootView.findViewById(id);
      if (ivSecondShortcut == null) break missingId;
      id = R.id.tvSecondShortcut;
      TextView tvSecondShortcut = rootView.findViewById(id);
      if (tvSecondShortcut == null) break missingId;
      id = R.id.ivThirdShortcut;
      ImageView ivThirdShortcut = rootView.findViewById(id);
      if (ivThirdShortcut == null) break missingId;
      id = R.id.tvThirdShortcut;
      TextView tvThirdShortcut = rootView.findViewById(id);
      if (tvThirdShortcut == null) break missingId;
      id = R.id.ivFourthShortcut;
      ImageView ivFourthShortcut = rootView.findViewById(id);
      if (ivFourthShortcut == null) break missingId;
      id = R.id.tvFourthShortcut;
      TextView tvFourthShortcut = rootView.findViewById(id);
      if (tvFourthShortcut == null) break missingId;
      id = R.id.ivFifthShortcut;
      ImageView ivFifthShortcut = rootView.findViewById(id);
      if (ivFifthShortcut == null) break missingId;
      id = R.id.tvFifthShortcut;
      TextView tvFifthShortcut = rootView.findViewById(id);
      if (tvFifthShortcut == null) break missingId;
      id = R.id.ivPromotion;
      ImageView ivPromotion = rootView.findViewById(id);
      if (ivPromotion == null) break missingId;
      id = R.id.tvSeeAll;
      TextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) break missingId;
      id = R.id.layoutMore;
      LinearLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) break missingId;
      id = R.id.tvAction;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) break missingId;
      id = R.id.layoutAction;
      LinearLayout layoutAction = rootView.findViewById(id);
      if (layoutAction == null) break missingId;
      id = R.id.header;
      // For an included layout only the container is checked here. Its children are checked by
      // DashboardHeaderBinding.bind, which throws its own exception naming the child id.
      View headerView = rootView.findViewById(id);
      if (headerView == null) break missingId;
      DashboardHeaderBinding header = DashboardHeaderBinding.bind(headerView);
      id = R.id.layoutMostPlayed;
      View layoutMostPlayedView = rootView.findViewById(id);
      if (layoutMostPlayedView == null) break missingId;
      // All four cards share one binding type. A card missing its icon, title or dot throws from
      // DashboardShortcutBinding.bind, naming that child's id.
      DashboardShortcutBinding layoutMostPlayed = DashboardShortcutBinding.bind(layoutMostPlayedView);
      id = R.id.layoutLongTerm;
      View layoutLongTermView = rootView.findViewById(id);
      if (layoutLongTermView == null) break missingId;
      DashboardShortcutBinding layoutLongTerm = DashboardShortcutBinding.bind(layoutLongTermView);
      id = R.id.layoutLeaderboard;
      View layoutLeaderboardView = rootView.findViewById(id);
      if (layoutLeaderboardView == null) break missingId;
      DashboardShortcutBinding layoutLeaderboard = DashboardShortcutBinding.bind(layoutLeaderboardView);
      id = R.id.layoutAsianOdds;
      View layoutAsianOddsView = rootView.findViewById(id);
      if (layoutAsianOddsView == null) break missingId;
      DashboardShortcutBinding layoutAsianOdds = DashboardShortcutBinding.bind(layoutAsianOddsView);
      // Reached only when every lookup above returned a view. The root is cast to
      // NestedScrollView, so any other root type throws ClassCastException.
      return new DashboardBinding((NestedScrollView) rootView, vpBanner, rvEventCategories, tabLayout, rvEventTypes, rvEvents, dashboardEmptyState, layoutFavourites, layoutFavouritesEmpty, ivFirstShortcut, tvFirstShortcut, ivSecondShortcut, tvSecondShortcut, ivThirdShortcut, tvThirdShortcut, ivFourthShortcut, tvFourthShortcut, ivFifthShortcut, tvFifthShortcut, ivPromotion, tvSeeAll, layoutMore, tvAction, layoutAction, header, layoutMostPlayed, layoutLongTerm, layoutLeaderboard, layoutAsianOdds);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    // The failure surfaces during binding, so a layout lacking a required id fails here rather
    // than later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
