package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import bulletin.views.CouponTabView;

/**
 * Binds a CouponTabView root that holds a TabLayout. bind finds the TabLayout by id and throws
 * straight away if it is absent, so the constructor never receives a missing tab layout from bind.
 */
public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  public final CouponTabView rootView;

  @NonNull
  public final TabLayout tabLayout;

  public TabLayoutBinding(@NonNull CouponTabView rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds the coupon tab view that the layout tab_layout was inflated into. */
  @NonNull
  public static TabLayoutBinding bind(@NonNull CouponTabView rootView) {
    TabLayout tabLayout = rootView.findViewById(com.oblelia.oblelia_mobile_android.R.id.tabLayout);
    if (tabLayout == null) {
      // getResourceName turns the id into its full resource name, so the exception message names
      // the view that was not found. It runs only on this failure path.
      String missingId = rootView.getResources().getResourceName(com.oblelia.oblelia_mobile_android.R.id.tabLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TabLayoutBinding(rootView, tabLayout);
  }
}
