/*
 * Binds a live event row with two odds components, a text view and a nested score row, all found
 * by id under a LinearLayout root. inflate builds item_live_double_odds and passes it to bind.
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
import com.oblelia.oblelia_mobile_android.widgets.event_components.LiveEventItemComponent;

/**
 * A live event row with two odd buttons (BulletinAdapter): the score part, the odds and the more-markets button.
 */
public final class DoubleOddsBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final LiveEventItemComponent liveOdd0;
  @NonNull public final LiveEventItemComponent liveOdd1;
  @NonNull public final ObleliaTextView common;
  /**
   * A nested binding for the score part, built by LiveScoreRowBinding.bind from the view with id
   * score.
   */
  @NonNull public final LiveScoreRowBinding score;

  private DoubleOddsBinding(@NonNull LinearLayout rootView, @NonNull LiveEventItemComponent liveOdd0, @NonNull LiveEventItemComponent liveOdd1, @NonNull ObleliaTextView common, @NonNull LiveScoreRowBinding score) {
    this.rootView = rootView;
    this.liveOdd0 = liveOdd0;
    this.liveOdd1 = liveOdd1;
    this.common = common;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached. With attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_live_double_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleOddsBinding bind(@NonNull View rootView) {
    // These lookups are stored without a null check, so a missing odds view or text view leaves
    // its field null. Only the score lookup's result goes on to another bind call.
    LiveEventItemComponent liveOdd0 = rootView.findViewById(R.id.liveOdd0);
    LiveEventItemComponent liveOdd1 = rootView.findViewById(R.id.liveOdd1);
    ObleliaTextView common = rootView.findViewById(R.id.common);
    LiveScoreRowBinding score = LiveScoreRowBinding.bind(rootView.findViewById(R.id.score));
    return new DoubleOddsBinding((LinearLayout) rootView, liveOdd0, liveOdd1, common, score);
  }
}
