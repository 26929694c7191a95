package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.event_detail_widget.EventDetailScrollableTabBarLayout;

/**
 * The scrollable tab bar layout is the root. contentLayout is a separate child view, not the root
 * itself.
 */
public final class EventDetailTabBarBinding implements ViewBinding {
  @NonNull
  public final EventDetailScrollableTabBarLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  public EventDetailTabBarBinding(@NonNull EventDetailScrollableTabBarLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
