/*
 * Holds the views of a coupon author header for view binding: the CouponAuthorView root and its
 * name text, both fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

import bulletin.views.CouponAuthorView;

public final class CouponHeaderBinding implements ViewBinding {
  @NonNull
  public final CouponAuthorView rootView;

  @NonNull
  public final ObleliaTextView nameView;

  public CouponHeaderBinding(@NonNull CouponAuthorView rootView, @NonNull ImageView ivIcon,
      @NonNull ObleliaTextView nameView) {
    this.rootView = rootView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Hands back the CouponAuthorView itself, which is the view a host adds to its hierarchy.
    return rootView;
  }

}
