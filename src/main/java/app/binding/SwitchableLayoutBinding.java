package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a root layout holding one image. variant is stored, but in this class no value of it
 * changes which view is returned.
 */
public final class SwitchableLayoutBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /** The root under the name the view holders use. */
  @NonNull
  public final ConstraintLayout layout;

  public SwitchableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.layout = rootView;
    this.image = image;
  }

  /** Binds a banner row (layout banner_item): the root and its image. */
  @NonNull
  public static SwitchableLayoutBinding bind(@NonNull View rootView) {
    return new SwitchableLayoutBinding((ConstraintLayout) rootView,
        rootView.findViewById(com.oblelia.oblelia_mobile_android.R.id.bannerImage), 0);
  }

  @Override
  @NonNull
  public View getRoot() {
    // every variant shares the same root view
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }

}
