/*
 * Binds the dashboard header layout. inflate builds dashboard_header and hands it to bind, which
 * requires a liveCount text view under the root before constructing the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/**
 * The dashboard's header strip: the number of live-streamed events.
 */
public final class DashboardHeaderBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;
  @NonNull public final ObleliaTextView liveCount;

  private DashboardHeaderBinding(@NonNull LinearLayout rootView, @NonNull ObleliaTextView liveCount) {
    this.rootView = rootView;
    this.liveCount = liveCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardHeaderBinding bind(@NonNull View rootView) {
    // The same missing-id pattern as the dashboard binding, reduced to one lookup: if liveCount is
    // absent, the block is left and the exception names it.
    int id = 0;
    missingId: {
      id = R.id.liveCount;
      ObleliaTextView liveCount = rootView.findViewById(id);
      if (liveCount == null) break missingId;
      // The root is cast to LinearLayout, and DashboardBinding passes the view found under its
      // header id here, so that view must be a LinearLayout.
      return new DashboardHeaderBinding((LinearLayout) rootView, liveCount);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
