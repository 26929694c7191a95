/*
 * Inflates or wraps the item_market_odds layout and keeps direct references to its views, so
 * callers skip repeated id lookups. Both inflate overloads funnel into bind, which looks up each
 * child by id under a LinearLayout root and hands them to the constructor. The odds list is
 * exposed twice, as oddsList and as recyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout item_market_odds. */
public final class MarketOddsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ObleliaTextView specialValueText;

  @NonNull
  public final LinearLayout expandContainer;

  @NonNull
  public final ObleliaTextView expandText;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final RecyclerView oddsList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * No lookup happens here; the constructor stores what bind passes in, and recyclerView is set to
   * the same object as oddsList, so setting an adapter or layout manager through either field
   * changes the one list.
   */
  public MarketOddsBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView specialValueText, @NonNull LinearLayout expandContainer, @NonNull ObleliaTextView expandText, @NonNull ImageView expandIcon, @NonNull RecyclerView oddsList) {
    this.rootView = rootView;
    this.specialValueText = specialValueText;
    this.expandContainer = expandContainer;
    this.expandText = expandText;
    this.expandIcon = expandIcon;
    this.oddsList = oddsList;
    this.recyclerView = oddsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent's layout params without
    // attaching; attaching happens on the next line instead, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_market_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static MarketOddsBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or this cast throws ClassCastException; each child cast must
    // likewise match the view type the layout declares under that id.
    return new MarketOddsBinding(
        (LinearLayout) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.special_value_text),
        (LinearLayout) rootView.findViewById(R.id.expand_container),
        (ObleliaTextView) rootView.findViewById(R.id.expand_text),
        (ImageView) rootView.findViewById(R.id.expand_icon),
        (RecyclerView) rootView.findViewById(R.id.odds_list));
  }
}
