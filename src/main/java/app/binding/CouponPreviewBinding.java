/*
 * Holds the views of a coupon preview for view binding: a ConstraintLayout root with an icon image
 * and a title text, set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class CouponPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ObleliaTextView title;

  public CouponPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
      @NonNull FrameLayout imageLayout, @NonNull AppCompatImageView icon,
      @NonNull ObleliaTextView title) {
    // The fields are final, so a binding stays tied to the one view tree it was built from.
    // Binding different views means creating a new instance.
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
