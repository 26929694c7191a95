/*
 * Finds the coupon amount and count values, with their titles, beneath a CouponCountView; amount
 * and amountText are one view under two names, and so are count and countText.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.my_bets.CouponCountView;

public final class CouponCountBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CouponCountView rootView;

  @NonNull
  public final ObleliaTextView amountText;

  @NonNull
  public final ObleliaTextView countText;

  /** The titles and values under the names CouponCountView reads. */
  @NonNull
  public final ObleliaTextView amountTitle, countTitle, amount, count;

  /**
   * Arguments run value, title, value, title: amountLabel becomes amountTitle and couponLabel
   * becomes countTitle.
   */
  public CouponCountBinding(@NonNull CouponCountView rootView, @NonNull ObleliaTextView amountText,
      @NonNull ObleliaTextView amountLabel, @NonNull ObleliaTextView countText,
      @NonNull ObleliaTextView couponLabel) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.countText = countText;
    this.amountTitle = amountLabel;
    this.countTitle = couponLabel;
    this.amount = amountText;
    this.count = countText;
  }

  /** Finds the views of layout cell_coupons_count under the count view. */
  @NonNull
  public static CouponCountBinding bind(@NonNull View rootView) {
    // Casts the given view itself to CouponCountView, so bind needs the count view and not its
    // parent; a missing id leaves its field null, and a wrong type throws ClassCastException.
    return new CouponCountBinding((CouponCountView) rootView,
        rootView.findViewById(com.oblelia.oblelia_mobile_android.R.id.coupon_amount),
        rootView.findViewById(com.oblelia.oblelia_mobile_android.R.id.coupon_amount_title),
        rootView.findViewById(com.oblelia.oblelia_mobile_android.R.id.coupon_count),
        rootView.findViewById(com.oblelia.oblelia_mobile_android.R.id.coupon_count_title));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
