package rows;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A sport row of the social filter (EventAdapter, variant 21): the card, the selected icon, the
 * event count and the sport's name. variant is the layout bound.
 */
public final class ViewEventFilterBinding implements ViewBinding {
  public final int variant;
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final View card;
  @NonNull public final View image;
  @NonNull public final View countText;
  @NonNull public final View nameText;

  public ViewEventFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View card, @NonNull View image,
      @NonNull View countText, @NonNull View nameText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.countText = countText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
