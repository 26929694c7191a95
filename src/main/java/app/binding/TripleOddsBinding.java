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
 * A live event row with three odd buttons (BulletinAdapter): the score part, the odds and the more-markets button.
 */
public final class TripleOddsBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final LiveEventItemComponent liveOdd0;
  @NonNull public final LiveEventItemComponent liveOdd1;
  @NonNull public final LiveEventItemComponent liveOdd2;
  @NonNull public final ObleliaTextView common;
  @NonNull public final LiveScoreRowBinding score;
  /** The same view as liveOdd0, under the name that other callers read. */
  @NonNull public final LiveEventItemComponent firstEvent;
  /** The same view as liveOdd1, under the name that other callers read. */
  @NonNull public final LiveEventItemComponent secondEvent;
  /** The same view as liveOdd2, under the name that other callers read. */
  @NonNull public final LiveEventItemComponent thirdEvent;
  /** The same view as liveOdd0, under the name that other callers read. */
  @NonNull public final LiveEventItemComponent firstOdd;
  /** The same view as liveOdd1, under the name that other callers read. */
  @NonNull public final LiveEventItemComponent secondOdd;
  /** The same view as liveOdd2, under the name that other callers read. */
  @NonNull public final LiveEventItemComponent thirdOdd;
  /** The same view as common, under the name that other callers read. */
  @NonNull public final ObleliaTextView titleView;
  /** The same view as common, under the name that other callers read. */
  @NonNull public final ObleliaTextView countView;
  /** The same view as common, under the name that other callers read. */
  @NonNull public final ObleliaTextView oddsText;

  private TripleOddsBinding(@NonNull LinearLayout rootView, @NonNull LiveEventItemComponent liveOdd0, @NonNull LiveEventItemComponent liveOdd1, @NonNull LiveEventItemComponent liveOdd2, @NonNull ObleliaTextView common, @NonNull LiveScoreRowBinding score) {
    this.rootView = rootView;
    this.liveOdd0 = liveOdd0;
    this.liveOdd1 = liveOdd1;
    this.liveOdd2 = liveOdd2;
    this.common = common;
    this.score = score;
    this.firstEvent = liveOdd0;
    this.secondEvent = liveOdd1;
    this.thirdEvent = liveOdd2;
    this.firstOdd = liveOdd0;
    this.secondOdd = liveOdd1;
    this.thirdOdd = liveOdd2;
    this.titleView = common;
    this.countView = common;
    this.oddsText = common;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripleOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_triple_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripleOddsBinding bind(@NonNull View rootView) {
    LiveEventItemComponent liveOdd0 = rootView.findViewById(R.id.liveOdd0);
    LiveEventItemComponent liveOdd1 = rootView.findViewById(R.id.liveOdd1);
    LiveEventItemComponent liveOdd2 = rootView.findViewById(R.id.liveOdd2);
    ObleliaTextView common = rootView.findViewById(R.id.common);
    LiveScoreRowBinding score = LiveScoreRowBinding.bind(rootView.findViewById(R.id.score));
    return new TripleOddsBinding((LinearLayout) rootView, liveOdd0, liveOdd1, liveOdd2, common, score);
  }
}
