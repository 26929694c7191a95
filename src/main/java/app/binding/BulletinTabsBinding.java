package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;

/**
 * The live bulletin's tab bar (layout bulletin_tabs, inflated into BulletinTabsView): separators,
 * the calendar indicator and the tab layout; the tabs' container is looked up on the root.
 */
public final class BulletinTabsBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;
  @NonNull public final View vFullHorizontalSeparator;
  @NonNull public final LinearLayout llCalendarIndicator;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final View vHorizontalSeparator;
  @NonNull public final LinearLayout container;

  public BulletinTabsBinding(@NonNull RelativeLayout rootView, @NonNull View vFullHorizontalSeparator,
      @NonNull LinearLayout llCalendarIndicator, @NonNull TabLayout tabLayout,
      @NonNull View vHorizontalSeparator) {
    this.rootView = rootView;
    this.vFullHorizontalSeparator = vFullHorizontalSeparator;
    this.llCalendarIndicator = llCalendarIndicator;
    this.tabLayout = tabLayout;
    this.vHorizontalSeparator = vHorizontalSeparator;
    this.container = rootView.findViewById(R.id.container);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
