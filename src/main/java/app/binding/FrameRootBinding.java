package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A layout whose root frame is all that its screen binds (the full-screen host's page frame). */
public final class FrameRootBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  public final int variant;

  public FrameRootBinding(@NonNull FrameLayout rootView, int variant) {
    this.rootView = rootView;
    this.variant = variant;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
