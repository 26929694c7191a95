/*
 * Gives typed access to the views of the multiple-odds live row: its filter name, MBC, live mark
 * and odds grid. Unlike the long-term row's binding, `inflate` finds the children itself and no
 * separate `bind` step exists. Callers fill the grid with odd buttons through `oddsGrid`.
 */
package app.bulletin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * A live event row with more odds than three buttons hold (R.layout.multiple_odds_row): the filter
 * group's name, the MBC, the live mark and a grid that gets one odd button per odd.
 */
public final class MultipleOddsBinding implements ViewBinding {
  @NonNull public final LinearLayout root;
  @NonNull public final ObleliaTextView filterName;
  @NonNull public final ObleliaTextView mbc;
  @NonNull public final View liveIcon;
  @NonNull public final GridLayout oddsGrid;

  public MultipleOddsBinding(@NonNull LinearLayout root, @NonNull ObleliaTextView filterName, @NonNull ObleliaTextView mbc,
      @NonNull View liveIcon, @NonNull GridLayout oddsGrid) {
    this.root = root;
    this.filterName = filterName;
    this.mbc = mbc;
    this.liveIcon = liveIcon;
    this.oddsGrid = oddsGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MultipleOddsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, so the call returns the row rather than the
    // parent.
    View view = inflater.inflate(com.oblelia.oblelia_mobile_android.R.layout.multiple_odds_row, parent, false);
    // Attaching needs a non-null parent, because the row goes in through addView.
    if (attachToParent) {
      parent.addView(view);
    }
    // The root is cast to LinearLayout, and each id lookup is passed on unchecked, so the layout
    // must contain all four ids.
    return new MultipleOddsBinding((LinearLayout) view,
        view.findViewById(com.oblelia.oblelia_mobile_android.R.id.filterName),
        view.findViewById(com.oblelia.oblelia_mobile_android.R.id.mbc),
        view.findViewById(com.oblelia.oblelia_mobile_android.R.id.liveIcon),
        view.findViewById(com.oblelia.oblelia_mobile_android.R.id.oddsGrid));
  }
}
