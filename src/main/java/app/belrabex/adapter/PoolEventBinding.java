/*
 * Holds the root and ten text views of one pool event row, found once in the constructor so
 * JalveDorEventListAdapter's holder can set text without searching again. inflate builds
 * belrabex_pool_event_row and hands its root to the constructor, which resolves every field by id.
 * getRoot returns that same root for the RecyclerView holder.
 */
package app.belrabex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * A pool program's event row (layout belrabex_pool_event_row), under the names the pool list reads:
 * labelSix the row number, labelFive the home team, labelOne the visitor, labelTwo the date,
 * labelFour/dividerOne/dividerThree the 1/X/2 play shares, labelThree/titleView/dividerTwo the
 * 1/X/2 choices.
 */
public final class PoolEventBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final ObleliaTextView labelOne;
  @NonNull public final ObleliaTextView labelTwo;
  @NonNull public final ObleliaTextView labelThree;
  @NonNull public final ObleliaTextView labelFour;
  @NonNull public final ObleliaTextView labelFive;
  @NonNull public final ObleliaTextView labelSix;
  @NonNull public final ObleliaTextView titleView;
  @NonNull public final ObleliaTextView dividerOne;
  @NonNull public final ObleliaTextView dividerTwo;
  @NonNull public final ObleliaTextView dividerThree;

  /**
   * Takes a root that is already inflated, so any ConstraintLayout with these ids can back a row.
   * Field names do not follow the order of the ids, so check a field's id before changing the text
   * it shows.
   */
  public PoolEventBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.labelOne = rootView.findViewById(R.id.pool_visitor_team);
    this.labelTwo = rootView.findViewById(R.id.pool_event_date);
    this.labelThree = rootView.findViewById(R.id.pool_choice_one);
    this.labelFour = rootView.findViewById(R.id.pool_share_one);
    this.labelFive = rootView.findViewById(R.id.pool_home_team);
    this.labelSix = rootView.findViewById(R.id.pool_row_number);
    this.titleView = rootView.findViewById(R.id.pool_choice_draw);
    this.dividerOne = rootView.findViewById(R.id.pool_share_draw);
    this.dividerTwo = rootView.findViewById(R.id.pool_choice_two);
    this.dividerThree = rootView.findViewById(R.id.pool_share_two);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoolEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached, so the parent only supplies layout params. Attaching is done
    // by hand afterwards, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.belrabex_pool_event_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PoolEventBinding((ConstraintLayout) root);
  }
}
