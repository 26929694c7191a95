package app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.R;

/**
 * Binding of a tab host (layout tab_container): the frame the host's screens are committed into,
 * under the container ids the hosts use (contentFrame, fragmentContainer).
 */
public final class AppServiceHolder implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final FrameLayout contentFrame;
  @NonNull public final FrameLayout fragmentContainer;

  private AppServiceHolder(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = this.contentFrame = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppServiceHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    FrameLayout fragmentContainer = root.findViewById(R.id.fragmentContainer);
    if (fragmentContainer == null) {
      String missingId = root.getResources().getResourceName(R.id.fragmentContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AppServiceHolder((FrameLayout) root, fragmentContainer);
  }
}
