package app.binding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The live-stream screen's binding: a root frame, and the frame the shared stream view is put in. */
public final class DualFrameBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final FrameLayout second;

  public DualFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout second) {
    this.rootView = rootView;
    this.second = second;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
