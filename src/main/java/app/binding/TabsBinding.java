/*
 * Wraps the bet_tabs_layout layout: a FrameLayout root around a TabLayout, found and checked once
 * in bind. Instances only come from bind, since the constructor is private. getViewPager returns
 * the same TabLayout as the tabs field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;

/**
 * The social tab bar (BetTabView): its tab layout.
 */
public final class TabsBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final TabLayout tabs;

  private TabsBinding(@NonNull FrameLayout rootView, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  /** The tab strip, under the name the social tab host reads it by. */
  @NonNull
  public TabLayout getViewPager() {
    return tabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bet_tabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block on a null lookup skips the return and reaches the throw,
    // where id names the missing view. The thrown NullPointerException carries its resource name.
    int id = 0;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) break missingId;
      return new TabsBinding((FrameLayout) rootView, tabs);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
