/*
 * Holds a row's root and four divider views as a ViewBinding assembled from views the caller
 * passes in; no view is looked up by id.
 */
package layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of a row that keeps only its dividers (the snooker live-result row). */
public final class DividerRowBinding implements ViewBinding {
  public final int variant;
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull public final View divider1;
  @NonNull public final View divider2;
  @NonNull public final View divider3;
  @NonNull public final View divider4;

  public DividerRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  /**
   * Returns the ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
