/*
 * Inflates a RelativeLayout holding a TabLayout and a NoSwipePager and keeps each under two names:
 * tabs and tabLayout, pager and vpTabs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.NoSwipePager;

public final class TabPagerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NoSwipePager pager;

  /** The tab host screens' names of the same two views. */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoSwipePager vpTabs;

  public TabPagerBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabs,
      @NonNull NoSwipePager pager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.pager = pager;
    this.tabLayout = tabs;
    this.vpTabs = pager;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the inflated root is what gets returned.
    View root = inflater.inflate(R.layout.fragment_tab_pager, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException; pass
    // false when parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Ids tab_pager_tabs and tab_pager_pager must name a TabLayout and a NoSwipePager, or the
    // casts throw ClassCastException.
    return new TabPagerBinding((RelativeLayout) root, (TabLayout) root.findViewById(R.id.tab_pager_tabs),
        (NoSwipePager) root.findViewById(R.id.tab_pager_pager));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
