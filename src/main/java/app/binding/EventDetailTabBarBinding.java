/*
 * Builds the tab row of the scrollable event detail bar in code, not from a layout. inflate
 * creates a horizontal LinearLayout, adds it to the bar, and returns a binding whose root is the
 * bar itself. The inflater is used only for its Context.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailScrollableTabBarLayout;

public final class EventDetailTabBarBinding implements ViewBinding {
  @NonNull
  public final EventDetailScrollableTabBarLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /** The tab row under the click dispatcher's name. */
  @NonNull
  public final LinearLayout tabiii;

  public EventDetailTabBarBinding(@NonNull EventDetailScrollableTabBarLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    // tabiii is the same LinearLayout as contentLayout, so tabs added through either field land in
    // one row.
    this.tabiii = contentLayout;
  }

  /** Adds the horizontal tab row to the bar, which is the root. */
  @NonNull
  public static EventDetailTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull EventDetailScrollableTabBarLayout parent) {
    LinearLayout content = new LinearLayout(inflater.getContext());
    content.setOrientation(LinearLayout.HORIZONTAL);
    // Each call to inflate adds a new row to the given bar, so calling it twice on one bar leaves
    // two rows.
    parent.addView(content);
    return new EventDetailTabBarBinding(parent, content);
  }

  @Override
  @NonNull
  public EventDetailScrollableTabBarLayout getRoot() {
    return rootView;
  }
}
