/*
 * Inflates or wraps view_analysis_market_section and exposes its title, info text, three odd views
 * and a more-odds view. Both inflate overloads call bind, which finds five children by id under a
 * ConstraintLayout root. The constructor finds moreOddsView itself, so a binding built by calling
 * the constructor directly still looks that view up under whatever root it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.analysis.AnalysisOddView;

/** Views of layout view_analysis_market_section. */
public final class MarketSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ObleliaTextView titleText;

  @NonNull
  public final ObleliaTextView infoText;

  @NonNull
  public final AnalysisOddView firstOddView;

  @NonNull
  public final AnalysisOddView secondOddView;

  @NonNull
  public final AnalysisOddView thirdOddView;

  /** The card's "more odds" button (found under the root, not passed in). */
  @NonNull
  public final View moreOddsView;

  /**
   * Stores the passed views, then runs one lookup of its own for more_odds_view under rootView;
   * findViewById searches the root and all its descendants, so that view may sit at any depth
   * inside this root.
   */
  public MarketSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ObleliaTextView titleText, @NonNull ObleliaTextView infoText, @NonNull AnalysisOddView firstOddView, @NonNull AnalysisOddView secondOddView, @NonNull AnalysisOddView thirdOddView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.infoText = infoText;
    this.firstOddView = firstOddView;
    this.secondOddView = secondOddView;
    this.thirdOddView = thirdOddView;
    this.moreOddsView = rootView.findViewById(R.id.more_odds_view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attachToParent true
    // then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_analysis_market_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static MarketSectionBinding bind(@NonNull View rootView) {
    return new MarketSectionBinding(
        (ConstraintLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.title_text),
        (ObleliaTextView) rootView.findViewById(R.id.info_text),
        (AnalysisOddView) rootView.findViewById(R.id.first_odd_view),
        (AnalysisOddView) rootView.findViewById(R.id.second_odd_view),
        (AnalysisOddView) rootView.findViewById(R.id.third_odd_view));
  }
}
