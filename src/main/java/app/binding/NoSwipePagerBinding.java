package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.widgets.NoSwipePager;

/**
 * Holds a FrameLayout root and one NoSwipePager. getRoot returns the frame.
 */
public final class NoSwipePagerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NoSwipePager pager;

  public NoSwipePagerBinding(@NonNull FrameLayout rootView, @NonNull NoSwipePager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
