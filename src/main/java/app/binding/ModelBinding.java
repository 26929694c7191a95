/*
 * Keeps a ConstraintLayout root together with a W0.j instance and a nested TaggedBinding. The
 * constructor stores all three as given, and getRoot returns the ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final W0.j dataHolder;

  @NonNull
  public final TaggedBinding inner;

  public ModelBinding(@NonNull ConstraintLayout rootView, @NonNull W0.j dataHolder,
      @NonNull TaggedBinding inner) {
    this.rootView = rootView;
    this.dataHolder = dataHolder;
    this.inner = inner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
