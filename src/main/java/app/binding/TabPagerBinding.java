package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.widgets.NoSwipePager;

/**
 * Holds a RelativeLayout root with a TabLayout and a NoSwipePager. getRoot returns the
 * RelativeLayout.
 */
public final class TabPagerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NoSwipePager pager;

  public TabPagerBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabs,
      @NonNull NoSwipePager pager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
