/*
 * Holds direct references to the views of a basketball live-result row, so callers can set scores
 * without looking views up. The constructor takes every view in a fixed order and stores each one
 * unchanged, and getRoot returns the row's outer layout. Nothing here reads or writes scores
 * itself.
 */
package scoreboard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Binding of a basketball live-result row: four quarters a side, the extra time and the paging arrows. */
public final class BasketballScoreBinding implements ViewBinding {
  /**
   * The row's outer view, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * The away team's score for each of the four quarters, one text view per quarter.
   */
  @NonNull public final ObleliaTextView quarter1Away;
  @NonNull public final ObleliaTextView quarter2Away;
  @NonNull public final ObleliaTextView quarter3Away;
  @NonNull public final ObleliaTextView quarter4Away;
  /**
   * The home team's quarter scores, in the same order as the away ones.
   */
  @NonNull public final ObleliaTextView quarter1Home;
  @NonNull public final ObleliaTextView quarter2Home;
  @NonNull public final ObleliaTextView quarter3Home;
  @NonNull public final ObleliaTextView quarter4Home;
  @NonNull public final FrameLayout extraTimeLayout;
  @NonNull public final AppCompatImageView leftArrow;
  @NonNull public final AppCompatImageView rightArrow;
  /**
   * The layout of the score columns, then one layout each for parts two, three and four.
   */
  @NonNull public final LinearLayout scoresLayout;
  @NonNull public final LinearLayout part2Layout;
  @NonNull public final LinearLayout part3Layout;
  @NonNull public final LinearLayout part4Layout;
  /**
   * The dividers are held as plain View, so only View methods apply to them without a cast.
   */
  @NonNull public final View divider1;
  @NonNull public final View divider2;
  @NonNull public final View divider3;
  @NonNull public final View divider4;

  /**
   * The arguments must follow this exact order, because swapping two of the same type compiles but
   * binds the wrong view.
   */
  public BasketballScoreBinding(@NonNull ConstraintLayout rootView, @NonNull ObleliaTextView quarter1Away,
      @NonNull ObleliaTextView quarter2Away, @NonNull ObleliaTextView quarter3Away,
      @NonNull ObleliaTextView quarter4Away, @NonNull ObleliaTextView quarter1Home,
      @NonNull ObleliaTextView quarter2Home, @NonNull ObleliaTextView quarter3Home,
      @NonNull ObleliaTextView quarter4Home, @NonNull FrameLayout extraTimeLayout,
      @NonNull AppCompatImageView leftArrow, @NonNull AppCompatImageView rightArrow,
      @NonNull LinearLayout scoresLayout, @NonNull LinearLayout part2Layout,
      @NonNull LinearLayout part3Layout, @NonNull LinearLayout part4Layout, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4) {
    this.rootView = rootView;
    this.quarter1Away = quarter1Away;
    this.quarter2Away = quarter2Away;
    this.quarter3Away = quarter3Away;
    this.quarter4Away = quarter4Away;
    this.quarter1Home = quarter1Home;
    this.quarter2Home = quarter2Home;
    this.quarter3Home = quarter3Home;
    this.quarter4Home = quarter4Home;
    this.extraTimeLayout = extraTimeLayout;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.scoresLayout = scoresLayout;
    this.part2Layout = part2Layout;
    this.part3Layout = part3Layout;
    this.part4Layout = part4Layout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  /**
   * Returns the stored root itself, so the caller attaches or measures the same layout each time.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
