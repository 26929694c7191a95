/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, and getRoot returns that root
 * unchanged.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintOnlyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintOnlyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
