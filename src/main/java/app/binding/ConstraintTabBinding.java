/*
 * Holds the constraint_tab layout's tab strip under a ConstraintLayout root. inflate builds the
 * tree and hands its root to bind, which finds the tabs by id. getTabLayout returns the same
 * TabLayout as the tabs field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.oblelia.oblelia_mobile_android.R;

/** Views of layout constraint_tab. */
public final class ConstraintTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  public ConstraintTabBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params while still
    // returning it. Setting attachToParent to true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.constraint_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static ConstraintTabBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout, or a tabs view that is not a TabLayout, throws
    // ClassCastException here.
    return new ConstraintTabBinding((ConstraintLayout) rootView,
        (TabLayout) rootView.findViewById(R.id.tabs));
  }

  /** The tabs under the name the event detail's observer reads them by. */
  @NonNull
  public TabLayout getTabLayout() {
    return tabs;
  }
}
