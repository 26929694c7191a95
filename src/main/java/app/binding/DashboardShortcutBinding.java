/*
 * Binds one shortcut card layout with an icon, a title and a dot view, checking each by id before
 * building the binding. DashboardBinding calls bind on four included copies, and inflate can build
 * a standalone card from dashboard_shortcut.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * One of the dashboard's shortcut cards (most played, long term, leaderboard, Asian odds): icon, title and a dot.
 */
public final class DashboardShortcutBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  /**
   * Same ConstraintLayout as rootView, set by the constructor's chained assignment.
   */
  @NonNull public final ConstraintLayout container;
  @NonNull public final ImageView ivIcon;
  @NonNull public final ObleliaTextView tvTitle;
  /**
   * Typed as plain View, so a view of any class with this id is accepted without a cast failure.
   */
  @NonNull public final View viewDot;

  private DashboardShortcutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull ObleliaTextView tvTitle, @NonNull View viewDot) {
    this.rootView = this.container = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardShortcutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardShortcutBinding bind(@NonNull View rootView) {
    int id = 0;
    // Lookups run icon, then title, then dot. The first one that returns null ends the block, and
    // its id is the one named in the exception.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) break missingId;
      id = R.id.tvTitle;
      ObleliaTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) break missingId;
      id = R.id.viewDot;
      View viewDot = rootView.findViewById(id);
      if (viewDot == null) break missingId;
      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // three lookups have succeeded.
      return new DashboardShortcutBinding((ConstraintLayout) rootView, ivIcon, tvTitle, viewDot);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
