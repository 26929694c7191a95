/*
 * Holds the views of a coupon counter: a count text, a row of inc/dec buttons, a numeric keyboard
 * and three buttons. With no inflate or bind here, the caller finds each view and passes it in.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.NumericKeyboardView;

/** Views of layout item_coupon_counter. */
public final class BetSlipMultiCouponBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ObleliaTextView countText;

  @NonNull
  public final LinearLayout incDecButtons;

  @NonNull
  public final NumericKeyboardView numericKeyboardView;

  @NonNull
  public final ObleliaTextView commitButton;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final ObleliaTextView okButton;

  /**
   * The root is typed View, so any root view can be passed; countText, commitButton and okButton
   * share one type, so their order alone decides which view each field holds.
   */
  public BetSlipMultiCouponBinding(@NonNull View rootView, @NonNull ObleliaTextView countText, @NonNull LinearLayout incDecButtons, @NonNull NumericKeyboardView numericKeyboardView, @NonNull ObleliaTextView commitButton, @NonNull View confirmButton, @NonNull ObleliaTextView okButton) {
    this.rootView = rootView;
    this.countText = countText;
    this.incDecButtons = incDecButtons;
    this.numericKeyboardView = numericKeyboardView;
    this.commitButton = commitButton;
    this.confirmButton = confirmButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
