/*
 * Holds the views of the save-coupon sheet: inflate creates the layout and hands its root to bind,
 * which finds one EditText and three text views by id and passes them to the constructor.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

/** Views of layout sheet_belrabex_save_coupon. */
public final class SaveCouponBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText e;

  @NonNull
  public final ObleliaTextView b;

  @NonNull
  public final ObleliaTextView c;

  @NonNull
  public final ObleliaTextView d;

  /**
   * b, c and d share one type, so their order alone decides which view each field holds; bind
   * passes save_coupon_cancel, save_coupon_close and save_coupon_save in that order, and
   * save_coupon_name goes to e.
   */
  public SaveCouponBinding(@NonNull LinearLayout rootView, @NonNull EditText e, @NonNull ObleliaTextView b, @NonNull ObleliaTextView c, @NonNull ObleliaTextView d) {
    this.rootView = rootView;
    this.e = e;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView below attaches the root when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.sheet_belrabex_save_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static SaveCouponBinding bind(@NonNull View rootView) {
    return new SaveCouponBinding(
        (LinearLayout) rootView,
        (EditText) rootView.findViewById(R.id.save_coupon_name),
        (ObleliaTextView) rootView.findViewById(R.id.save_coupon_cancel),
        (ObleliaTextView) rootView.findViewById(R.id.save_coupon_close),
        (ObleliaTextView) rootView.findViewById(R.id.save_coupon_save));
  }
}
