/*
 * Builds and holds the views of the coupons list screen. inflate creates the view tree and passes
 * its root to bind, which looks up each child by id and hands them to the constructor. Two of the
 * views are also stored under a second name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState;

/** Views of layout fragment_coupons_list. */
public final class CouponsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyState emptyState;

  /** The empty state and the pull-to-refresh layout, under the coupon counts observer's names. */
  @NonNull
  public final EmptyState EmptyStateLottery;

  @NonNull
  public final SwipeRefreshLayout SwipeToRefresh;

  /**
   * EmptyStateLottery and SwipeToRefresh get the same objects as emptyState and
   * swipeRefreshLayout, so a change made through either name reaches one view.
   */
  public CouponsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull EmptyState emptyState) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    this.EmptyStateLottery = emptyState;
    this.SwipeToRefresh = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, and the false argument
    // keeps the root detached. The step below attaches it, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static CouponsBinding bind(@NonNull View rootView) {
    // findViewById returns null for an id it cannot find, and that null is stored as is. If the
    // root is not a LinearLayout, the first cast throws ClassCastException.
    return new CouponsBinding(
        (LinearLayout) rootView,
        (TabLayout) rootView.findViewById(R.id.tab_layout),
        (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout),
        (RecyclerView) rootView.findViewById(R.id.recycler_view),
        (EmptyState) rootView.findViewById(R.id.empty_state));
  }
}
