/*
 * Holds direct references to every view of the live score row so callers can set text and icons
 * without repeated lookups. inflate builds the row from item_live_score_row, adds it to a parent
 * if asked, and hands it to bind. bind looks up each id once and passes the results to the private
 * constructor, and the fields then stay fixed for the binding's life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * A live event row's score part: teams, scores, red cards, time and period, sport badge, live, stream and favourite icons, and the per-period score cells that BulletinUtils.bindScoreParts fills.
 */
public final class LiveScoreRowBinding implements ViewBinding {
  /**
   * The inflated row itself; bind casts the passed view to LinearLayout, so a row whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull public final LinearLayout rootView;
  @NonNull public final ObleliaTextView homeRedCard;
  @NonNull public final ObleliaTextView awayRedCard;
  @NonNull public final ObleliaTextView homeTeamName;
  @NonNull public final ObleliaTextView awayTeamName;
  @NonNull public final ObleliaTextView homeScore;
  @NonNull public final ObleliaTextView awayScore;
  @NonNull public final ObleliaTextView eventTime;
  @NonNull public final ObleliaTextView eventPeriod;
  @NonNull public final ObleliaTextView mbc;
  @NonNull public final ImageView liveStream;
  @NonNull public final ImageView liveIcon;
  @NonNull public final ImageView favorite;
  /**
   * Per-period cells pair up by index: score_home_team_n and score_away_team_n hold the two sides
   * of the same period, for n from 1 to 4, and there is no fifth pair, so a fifth period has no
   * cell here.
   */
  @NonNull public final ObleliaTextView score_home_team_1;
  @NonNull public final ObleliaTextView score_home_team_2;
  @NonNull public final ObleliaTextView score_home_team_3;
  @NonNull public final ObleliaTextView score_home_team_4;
  @NonNull public final ObleliaTextView score_away_team_1;
  @NonNull public final ObleliaTextView score_away_team_2;
  @NonNull public final ObleliaTextView score_away_team_3;
  @NonNull public final ObleliaTextView score_away_team_4;

  /**
   * Private, so bind is the only way to build an instance; bind must pass its lookups in this
   * parameter order, and since most share the ObleliaTextView type, a swapped argument would still
   * compile.
   */
  private LiveScoreRowBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView homeRedCard, @NonNull ObleliaTextView awayRedCard, @NonNull ObleliaTextView homeTeamName, @NonNull ObleliaTextView awayTeamName, @NonNull ObleliaTextView homeScore, @NonNull ObleliaTextView awayScore, @NonNull ObleliaTextView eventTime, @NonNull ObleliaTextView eventPeriod, @NonNull ObleliaTextView mbc, @NonNull ImageView liveStream, @NonNull ImageView liveIcon, @NonNull ImageView favorite, @NonNull ObleliaTextView score_home_team_1, @NonNull ObleliaTextView score_home_team_2, @NonNull ObleliaTextView score_home_team_3, @NonNull ObleliaTextView score_home_team_4, @NonNull ObleliaTextView score_away_team_1, @NonNull ObleliaTextView score_away_team_2, @NonNull ObleliaTextView score_away_team_3, @NonNull ObleliaTextView score_away_team_4) {
    this.rootView = rootView;
    this.homeRedCard = homeRedCard;
    this.awayRedCard = awayRedCard;
    this.homeTeamName = homeTeamName;
    this.awayTeamName = awayTeamName;
    this.homeScore = homeScore;
    this.awayScore = awayScore;
    this.eventTime = eventTime;
    this.eventPeriod = eventPeriod;
    this.mbc = mbc;
    this.liveStream = liveStream;
    this.liveIcon = liveIcon;
    this.favorite = favorite;
    this.score_home_team_1 = score_home_team_1;
    this.score_home_team_2 = score_home_team_2;
    this.score_home_team_3 = score_home_team_3;
    this.score_home_team_4 = score_home_team_4;
    this.score_away_team_1 = score_away_team_1;
    this.score_away_team_2 = score_away_team_2;
    this.score_away_team_3 = score_away_team_3;
    this.score_away_team_4 = score_away_team_4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveScoreRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the row itself rather than the parent, which
    // bind needs as its root, while the parent is still passed so the row's layout params are
    // resolved against it; attaching is then done by hand, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_live_score_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveScoreRowBinding bind(@NonNull View rootView) {
    // Each id is looked up once under rootView with no null check, so rootView must contain every
    // id below; the typed assignments cast each result, and a view of another type under an id
    // throws ClassCastException.
    ObleliaTextView homeRedCard = rootView.findViewById(R.id.homeRedCard);
    ObleliaTextView awayRedCard = rootView.findViewById(R.id.awayRedCard);
    ObleliaTextView homeTeamName = rootView.findViewById(R.id.homeTeamName);
    ObleliaTextView awayTeamName = rootView.findViewById(R.id.awayTeamName);
    ObleliaTextView homeScore = rootView.findViewById(R.id.homeScore);
    ObleliaTextView awayScore = rootView.findViewById(R.id.awayScore);
    ObleliaTextView eventTime = rootView.findViewById(R.id.eventTime);
    ObleliaTextView eventPeriod = rootView.findViewById(R.id.eventPeriod);
    ObleliaTextView mbc = rootView.findViewById(R.id.mbc);
    ImageView liveStream = rootView.findViewById(R.id.liveStream);
    ImageView liveIcon = rootView.findViewById(R.id.liveIcon);
    ImageView favorite = rootView.findViewById(R.id.favorite);
    ObleliaTextView score_home_team_1 = rootView.findViewById(R.id.score_home_team_1);
    ObleliaTextView score_home_team_2 = rootView.findViewById(R.id.score_home_team_2);
    ObleliaTextView score_home_team_3 = rootView.findViewById(R.id.score_home_team_3);
    ObleliaTextView score_home_team_4 = rootView.findViewById(R.id.score_home_team_4);
    ObleliaTextView score_away_team_1 = rootView.findViewById(R.id.score_away_team_1);
    ObleliaTextView score_away_team_2 = rootView.findViewById(R.id.score_away_team_2);
    ObleliaTextView score_away_team_3 = rootView.findViewById(R.id.score_away_team_3);
    ObleliaTextView score_away_team_4 = rootView.findViewById(R.id.score_away_team_4);
    return new LiveScoreRowBinding((LinearLayout) rootView, homeRedCard, awayRedCard, homeTeamName, awayTeamName, homeScore, awayScore, eventTime, eventPeriod, mbc, liveStream, liveIcon, favorite, score_home_team_1, score_home_team_2, score_home_team_3, score_home_team_4, score_away_team_1, score_away_team_2, score_away_team_3, score_away_team_4);
  }
}
