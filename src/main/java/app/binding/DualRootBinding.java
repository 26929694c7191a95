/*
 * Wraps a single ConstraintLayout as a view binding and records which layout variant it came from.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DualRootBinding implements ViewBinding {
  /**
   * Set once by the constructor. getRoot reads it, but both of its branches return rootView, so
   * the value never changes the result.
   */
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  public DualRootBinding(@NonNull ConstraintLayout rootView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Every variant shares the same root view.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
