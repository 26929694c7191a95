/*
 * Holds the views of the games_of_chance_content layout in final fields so callers reach them
 * without repeated lookups. inflate builds the view tree and hands its root to bind. bind looks up
 * eight child views by id and passes them, with the root, to the constructor. The constructor
 * stores each of those objects once more under a second name, so a pager, list or feed reached
 * through either field is the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.circle_indicator.ObleliaCircleIndicator;
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list.GamesOfChancesGameFilterHorizontalList;
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_grid_list.GamesOfChancesGridGameList;
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.live_earnings_feed.GamesOfChanceLiveEarningsFeed;
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.recent_games.GamesOfChanceRecentGames;

/** Views of the games-of-chance page's content (the data holder of FragmentGamesOfChanceBinding). */
public final class GamesOfChanceContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ObleliaCircleIndicator bannerIndicator;

  @NonNull
  public final GamesOfChancesGameFilterHorizontalList filterList;

  @NonNull
  public final GamesOfChancesGridGameList gridList;

  @NonNull
  public final GamesOfChanceLiveEarningsFeed feed;

  @NonNull
  public final GamesOfChanceRecentGames recentGames;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final GamesOfChancesGridGameList gameGridList;

  @NonNull
  public final GamesOfChancesGameFilterHorizontalList gameFilterList;

  @NonNull
  public final GamesOfChanceLiveEarningsFeed liveEarningsFeed;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout gamesOfChanceHolder;

  /**
   * The parameter order matches the order in bind. Swapping two arguments of the same type, such
   * as the two ImageViews, would still compile but would mix up bgImage and bannerImage.
   */
  public GamesOfChanceContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImage, @NonNull ImageView bannerImage, @NonNull ViewPager2 pager, @NonNull ObleliaCircleIndicator bannerIndicator, @NonNull GamesOfChancesGameFilterHorizontalList filterList, @NonNull GamesOfChancesGridGameList gridList, @NonNull GamesOfChanceLiveEarningsFeed feed, @NonNull GamesOfChanceRecentGames recentGames) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.bannerImage = bannerImage;
    this.pager = pager;
    this.bannerIndicator = bannerIndicator;
    this.filterList = filterList;
    this.gridList = gridList;
    this.feed = feed;
    this.recentGames = recentGames;
    // From here on the fields are aliases. bannerPager, gameGridList, gameFilterList and
    // liveEarningsFeed share the objects of pager, gridList, filterList and feed, and
    // contentLayout and gamesOfChanceHolder both share rootView.
    this.bannerPager = pager;
    this.gameGridList = gridList;
    this.gameFilterList = filterList;
    this.liveEarningsFeed = feed;
    this.contentLayout = rootView;
    this.gamesOfChanceHolder = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesOfChanceContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesOfChanceContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new root instead of the parent, while a given
    // parent still supplies layout params. When attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.games_of_chance_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static GamesOfChanceContentBinding bind(@NonNull View rootView) {
    // The layout's root must be a LinearLayout or this cast throws ClassCastException. Each child
    // is searched by id anywhere below the root and cast to its widget type.
    return new GamesOfChanceContentBinding((LinearLayout) rootView,
        (ImageView) rootView.findViewById(R.id.bg_image),
        (ImageView) rootView.findViewById(R.id.banner_image),
        (ViewPager2) rootView.findViewById(R.id.pager),
        (ObleliaCircleIndicator) rootView.findViewById(R.id.banner_indicator),
        (GamesOfChancesGameFilterHorizontalList) rootView.findViewById(R.id.filter_list),
        (GamesOfChancesGridGameList) rootView.findViewById(R.id.grid_list),
        (GamesOfChanceLiveEarningsFeed) rootView.findViewById(R.id.feed),
        (GamesOfChanceRecentGames) rootView.findViewById(R.id.recent_games));
  }
}
