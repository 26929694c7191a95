/*
 * Holds the views of one inflated cell_my_bets_coupon_system under a LinearLayout root: six
 * ObleliaTextViews for date, time, combination count, odds, cost and winnings, a LinearLayout
 * container and two text buttons. inflate creates the tree and passes the root to bind, which
 * resolves all nine children by id in one pass and hands them to the constructor in parameter
 * order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout cell_my_bets_coupon_system. */
public final class EvtaVioSystemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ObleliaTextView dateText;

  @NonNull
  public final ObleliaTextView timeText;

  @NonNull
  public final ObleliaTextView combinationCountText;

  @NonNull
  public final ObleliaTextView oddsText;

  @NonNull
  public final ObleliaTextView costText;

  @NonNull
  public final ObleliaTextView winningsText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ObleliaTextView firstButton;

  @NonNull
  public final ObleliaTextView secondButton;

  /**
   * Assigns the root and nine views without checks; eight parameters share the type
   * ObleliaTextView, so a positional mix-up still compiles and only shows as text in the wrong
   * place.
   */
  public EvtaVioSystemBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView dateText, @NonNull ObleliaTextView timeText, @NonNull ObleliaTextView combinationCountText, @NonNull ObleliaTextView oddsText, @NonNull ObleliaTextView costText, @NonNull ObleliaTextView winningsText, @NonNull LinearLayout container, @NonNull ObleliaTextView firstButton, @NonNull ObleliaTextView secondButton) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.timeText = timeText;
    this.combinationCountText = combinationCountText;
    this.oddsText = oddsText;
    this.costText = costText;
    this.winningsText = winningsText;
    this.container = container;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvtaVioSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached cell with no parent, so its root has no container layout parameters
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvtaVioSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the cell root rather than parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.cell_my_bets_coupon_system, parent, false);
    // When true, parent must be non-null because the cell is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static EvtaVioSystemBinding bind(@NonNull View rootView) {
    // Most arguments are ObleliaTextView lookups, so the order here alone decides, for example,
    // that odds_text fills oddsText and cost_text fills costText; the root must be a LinearLayout
    // or the first cast throws.
    return new EvtaVioSystemBinding(
        (LinearLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.date_text),
        (ObleliaTextView) rootView.findViewById(R.id.time_text),
        (ObleliaTextView) rootView.findViewById(R.id.combination_count_text),
        (ObleliaTextView) rootView.findViewById(R.id.odds_text),
        (ObleliaTextView) rootView.findViewById(R.id.cost_text),
        (ObleliaTextView) rootView.findViewById(R.id.winnings_text),
        (LinearLayout) rootView.findViewById(R.id.container),
        (ObleliaTextView) rootView.findViewById(R.id.first_button),
        (ObleliaTextView) rootView.findViewById(R.id.second_button));
  }
}
