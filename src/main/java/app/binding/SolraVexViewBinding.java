/*
 * Wraps the view_solra_vex merge layout, a coupon card with a name, a status, a dot view, a
 * multiplier label and value, an amount, a detail image and a bottom button row. inflate merges
 * these children into a caller's CardView. bind then looks them all up by id under that same view,
 * which becomes the root. Fields are final references and no other state is kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import androidx.cardview.widget.CardView;

/** Views of layout view_solra_vex. */
public final class SolraVexViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ObleliaTextView tvCouponName;

  @NonNull
  public final ObleliaTextView tvCouponStatus;

  /**
   * Held as plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View vGreenDot;

  @NonNull
  public final ObleliaTextView tvCouponMultiplierText;

  @NonNull
  public final ObleliaTextView tvCouponMultiplierValue;

  @NonNull
  public final ObleliaTextView tvCouponAmount;

  @NonNull
  public final ImageView imageDetail;

  @NonNull
  public final LinearLayout llBottomButtonContainer;

  public SolraVexViewBinding(@NonNull CardView rootView, @NonNull ObleliaTextView tvCouponName, @NonNull ObleliaTextView tvCouponStatus, @NonNull View vGreenDot, @NonNull ObleliaTextView tvCouponMultiplierText, @NonNull ObleliaTextView tvCouponMultiplierValue, @NonNull ObleliaTextView tvCouponAmount, @NonNull ImageView imageDetail, @NonNull LinearLayout llBottomButtonContainer) {
    this.rootView = rootView;
    this.tvCouponName = tvCouponName;
    this.tvCouponStatus = tvCouponStatus;
    this.vGreenDot = vGreenDot;
    this.tvCouponMultiplierText = tvCouponMultiplierText;
    this.tvCouponMultiplierValue = tvCouponMultiplierValue;
    this.tvCouponAmount = tvCouponAmount;
    this.imageDetail = imageDetail;
    this.llBottomButtonContainer = llBottomButtonContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /** Inflates the layout (a merge) into the given parent, which becomes the root. */
  @NonNull
  public static SolraVexViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Merge content needs a root to attach to, so this always attaches to parent; there is no
    // unattached overload.
    inflater.inflate(R.layout.view_solra_vex, parent);
    return bind(parent);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static SolraVexViewBinding bind(@NonNull View rootView) {
    // Casting the root to CardView means the parent given to inflate must be a CardView, or this
    // throws ClassCastException. Nothing checks the child lookups, so ids absent from the merged
    // layout give null fields.
    return new SolraVexViewBinding(
        (CardView) rootView,
        (ObleliaTextView) rootView.findViewById(R.id.tv_coupon_name),
        (ObleliaTextView) rootView.findViewById(R.id.tv_coupon_status),
        (View) rootView.findViewById(R.id.v_green_dot),
        (ObleliaTextView) rootView.findViewById(R.id.tv_coupon_multiplier_text),
        (ObleliaTextView) rootView.findViewById(R.id.tv_coupon_multiplier_value),
        (ObleliaTextView) rootView.findViewById(R.id.tv_coupon_amount),
        (ImageView) rootView.findViewById(R.id.image_detail),
        (LinearLayout) rootView.findViewById(R.id.ll_bottom_button_container));
  }
}
