package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.my_bets.CouponCountView;

/**
 * The root is the CouponCountView itself, and getRoot returns it. amountText and countText give
 * access to the two text views.
 */
public final class CouponCountBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CouponCountView rootView;

  @NonNull
  public final ObleliaTextView amountText;

  @NonNull
  public final ObleliaTextView countText;

  public CouponCountBinding(@NonNull CouponCountView rootView, @NonNull ObleliaTextView amountText,
      @NonNull ObleliaTextView amountLabel, @NonNull ObleliaTextView countText,
      @NonNull ObleliaTextView couponLabel) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
