package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A single text view in a ConstraintLayout. variant is kept, but every value, including unknown
 * ones, yields the same root.
 */
public final class TextLayoutBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  public TextLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    // every variant shares the same root view
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

}
