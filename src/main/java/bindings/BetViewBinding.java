/*
 * Gathers a bet card's eighteen views into final fields in one constructor call; the class only
 * stores them, and getRoot hands back the outer layout.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.JalveDorBinding;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout view_bet_info, found by BetView itself (its sheet part is a JalveDorBinding). */
public final class BetViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final JalveDorBinding sheetBinding;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ObleliaTextView dateText;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ImageView longTermIcon;

  @NonNull
  public final ObleliaTextView lostText;

  @NonNull
  public final ObleliaTextView eventCountText;

  @NonNull
  public final ObleliaTextView couponNameText;

  @NonNull
  public final ObleliaTextView oddsText;

  @NonNull
  public final ImageView systemIcon;

  @NonNull
  public final ObleliaTextView savedText;

  @NonNull
  public final ObleliaTextView timeText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ObleliaTextView multiplierText;

  @NonNull
  public final ObleliaTextView paidText;

  /**
   * All eighteen views are positional: nine share ObleliaTextView and five share ImageView, so
   * swapping two of one type still compiles yet shows, for example, the odds in the time slot. The
   * caller must keep this order.
   */
  public BetViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomContainer, @NonNull JalveDorBinding sheetBinding, @NonNull ImageView leftIcon, @NonNull ObleliaTextView dateText, @NonNull ImageView expandArrow, @NonNull ImageView liveIcon, @NonNull ImageView longTermIcon, @NonNull ObleliaTextView lostText, @NonNull ObleliaTextView eventCountText, @NonNull ObleliaTextView couponNameText, @NonNull ObleliaTextView oddsText, @NonNull ImageView systemIcon, @NonNull ObleliaTextView savedText, @NonNull ObleliaTextView timeText, @NonNull View separatorView, @NonNull ObleliaTextView multiplierText, @NonNull ObleliaTextView paidText) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    // The sheet part is kept as a whole binding, so its own views are reached through sheetBinding
    // rather than through fields of this class.
    this.sheetBinding = sheetBinding;
    this.leftIcon = leftIcon;
    this.dateText = dateText;
    this.expandArrow = expandArrow;
    this.liveIcon = liveIcon;
    this.longTermIcon = longTermIcon;
    this.lostText = lostText;
    this.eventCountText = eventCountText;
    this.couponNameText = couponNameText;
    this.oddsText = oddsText;
    this.systemIcon = systemIcon;
    this.savedText = savedText;
    this.timeText = timeText;
    this.separatorView = separatorView;
    this.multiplierText = multiplierText;
    this.paidText = paidText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the first ConstraintLayout passed in, not bottomContainer, which shares its type.
    return rootView;
  }
}
