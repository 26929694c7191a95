/*
 * Holds direct references to the views of one football live-result row so that callers reach them
 * without looking them up by id. For each half it keeps a home and an away text view, plus the red
 * cards, yellow cards and corners of each side and three plain divider views. The constructor only
 * stores the views it is given. The root is a LinearLayout and is reached only through getRoot,
 * which satisfies the ViewBinding contract.
 */
package scoreboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Binding of a football live-result row: both halves, the cards and the corners of each side. */
public final class FootballScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * The part1 pair is the first half's home and away text, and the part2 pair is the second
   * half's.
   */
  @NonNull public final ObleliaTextView part1Home;
  @NonNull public final ObleliaTextView part1Away;
  @NonNull public final ObleliaTextView part2Home;
  @NonNull public final ObleliaTextView part2Away;
  @NonNull public final ObleliaTextView redCardHome;
  @NonNull public final ObleliaTextView redCardAway;
  @NonNull public final ObleliaTextView yellowCardHome;
  @NonNull public final ObleliaTextView yellowCardAway;
  @NonNull public final ObleliaTextView cornerHome;
  @NonNull public final ObleliaTextView cornerAway;
  /**
   * The three dividers are untyped Views because the row needs them only as separators, not for
   * text.
   */
  @NonNull public final View divider1;
  @NonNull public final View divider2;
  @NonNull public final View divider3;

  public FootballScoreBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView part1Home,
      @NonNull ObleliaTextView part1Away, @NonNull ObleliaTextView part2Home,
      @NonNull ObleliaTextView part2Away, @NonNull ObleliaTextView redCardHome,
      @NonNull ObleliaTextView redCardAway, @NonNull ObleliaTextView yellowCardHome,
      @NonNull ObleliaTextView yellowCardAway, @NonNull ObleliaTextView cornerHome,
      @NonNull ObleliaTextView cornerAway, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3) {
    this.rootView = rootView;
    this.part1Home = part1Home;
    this.part1Away = part1Away;
    this.part2Home = part2Home;
    this.part2Away = part2Away;
    this.redCardHome = redCardHome;
    this.redCardAway = redCardAway;
    this.yellowCardHome = yellowCardHome;
    this.yellowCardAway = yellowCardAway;
    this.cornerHome = cornerHome;
    this.cornerAway = cornerAway;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
