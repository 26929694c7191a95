/*
 * Holds the payment pager screen's views: the container, the title, the banner frame with its
 * ViewPager2 and circle indicator, and the promotion code input with its clear button. inflate
 * builds fragment_payment_pager and hands the root to bind, which finds each child by id and
 * passes them in the constructor's order. getPromotionCodeInput returns the stored input.
 * getSendButton searches the root again on every call because no field holds the send button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.circle_indicator.ObleliaCircleIndicator;

/** Views of layout fragment_payment_pager. */
public final class BannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final ObleliaTextView titleView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ObleliaCircleIndicator indicator;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final ObleliaTextView clearButton;

  /** indicator under the name other code uses. */
  @NonNull
  public final ObleliaCircleIndicator indicators;

  /**
   * indicators is assigned from the same argument as indicator, so both names always refer to one
   * indicator view.
   */
  public BannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayoutContainer, @NonNull ObleliaTextView titleView, @NonNull FrameLayout bannerContainer, @NonNull ViewPager2 pager, @NonNull ObleliaCircleIndicator indicator, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText input, @NonNull ObleliaTextView clearButton) {
    this.rootView = rootView;
    this.linearLayoutContainer = linearLayoutContainer;
    this.titleView = titleView;
    this.bannerContainer = bannerContainer;
    this.pager = pager;
    this.indicator = indicator;
    this.inputLayout = inputLayout;
    this.input = input;
    this.clearButton = clearButton;
    this.indicators = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so the parent only lends layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds the views by id under the given root. */
  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so if the layout's root changes type, this line throws
    // ClassCastException.
    return new BannerBinding(
        (LinearLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.linear_layout_container),
        (ObleliaTextView) rootView.findViewById(R.id.title_view),
        (FrameLayout) rootView.findViewById(R.id.banner_container),
        (ViewPager2) rootView.findViewById(R.id.pager),
        (ObleliaCircleIndicator) rootView.findViewById(R.id.indicator),
        (TextInputLayout) rootView.findViewById(R.id.input_layout),
        (TextInputEditText) rootView.findViewById(R.id.input),
        (ObleliaTextView) rootView.findViewById(R.id.clear_button));
  }

  /** The payment screen's send button (its promotion code goes to the server). */
  @NonNull
  public View getSendButton() {
    // The button is looked up by id on each call because no field holds it. It must lie under this
    // root for the lookup to find it.
    return rootView.findViewById(R.id.send_button);
  }

  /** The input under the name the payment screen's promotion code reads it by. */
  @NonNull
  public TextInputEditText getPromotionCodeInput() {
    // This returns the same object as input, so listeners or text set through either name are
    // shared.
    return input;
  }
}
