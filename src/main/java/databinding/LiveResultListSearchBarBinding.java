package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.search_bar_component.ButtonWithState;

/**
 * Binding of layout live_result_list_search_bar (a merge layout, inflated into the bar). The filter
 * buttons are also bound under the names the bar's first form used: match (live), filter
 * (favourites) and whitelist (in coupon); the search field also as searchInput, the lens as toggleButton.
 */
public final class LiveResultListSearchBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ButtonWithState favoriteButton;

  @NonNull
  public final ButtonWithState inCouponButton;

  @NonNull
  public final ButtonWithState liveButton;

  @NonNull
  public final ButtonWithState match;

  @NonNull
  public final ButtonWithState filter;

  @NonNull
  public final ButtonWithState whitelist;

  @NonNull
  public final View filterLayout;

  @NonNull
  public final Spinner table;

  /** The branch spinner (table) and the chosen branch's name and icon, as the branch choice reads them. */
  @NonNull
  public final Spinner branchSpinner;

  @NonNull
  public final TextView branchNameText;

  @NonNull
  public final ImageView branchIcon;

  @NonNull
  public final View searchContainer;

  @NonNull
  public final ImageView searchLens;

  @NonNull
  public final View searchLensTarget;

  @NonNull
  public final EditText searchQueryEditText;

  @NonNull
  public final EditText searchInput;

  /** The search field under the name the search keys read it by. */
  @NonNull
  public final EditText Query;

  @NonNull
  public final ImageView toggleButton;

  @NonNull
  public final ImageView clearIconImageView;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView liveCount;

  @NonNull
  public final TextView couponCount;

  private LiveResultListSearchBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
    favoriteButton = rootView.findViewById(R.id.favoriteButton);
    inCouponButton = rootView.findViewById(R.id.inCouponButton);
    liveButton = rootView.findViewById(R.id.liveButton);
    match = liveButton;
    filter = favoriteButton;
    whitelist = inCouponButton;
    filterLayout = rootView.findViewById(R.id.filterLayout);
    table = rootView.findViewById(R.id.table);
    branchSpinner = table;
    branchNameText = rootView.findViewById(R.id.branchNameText);
    branchIcon = rootView.findViewById(R.id.branchIcon);
    searchContainer = rootView.findViewById(R.id.searchContainer);
    searchLens = rootView.findViewById(R.id.searchLens);
    searchLensTarget = rootView.findViewById(R.id.searchLensTarget);
    searchQueryEditText = rootView.findViewById(R.id.searchQueryEditText);
    Query = searchQueryEditText;
    searchInput = searchQueryEditText;
    toggleButton = searchLens;
    clearIconImageView = rootView.findViewById(R.id.clearIconImageView);
    symbol = rootView.findViewById(R.id.symbol);
    liveCount = rootView.findViewById(R.id.liveCount);
    couponCount = rootView.findViewById(R.id.couponCount);
  }

  @NonNull
  public static LiveResultListSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.live_result_list_search_bar, parent);
    return new LiveResultListSearchBarBinding(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
