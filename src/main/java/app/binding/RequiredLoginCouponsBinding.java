/*
 * Finds the login button and the description text beneath a RequiredLoginViewCoupons and keeps
 * them as fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.login_required.RequiredLoginViewCoupons;

/**
 * Binding of the my-bets login-required view (layout login_required_coupons): the login button and the text with
 * the register link.
 */
public final class RequiredLoginCouponsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RequiredLoginViewCoupons rootView;

  @NonNull
  public final ObleliaTextView loginButton;

  @NonNull
  public final ObleliaTextView registerButton;

  /**
   * The second argument becomes loginButton and the third becomes registerButton.
   */
  public RequiredLoginCouponsBinding(@NonNull RequiredLoginViewCoupons rootView,
      @NonNull ObleliaTextView titleText, @NonNull ObleliaTextView subtitleText) {
    this.rootView = rootView;
    this.loginButton = titleText;
    this.registerButton = subtitleText;
  }

  @NonNull
  public static RequiredLoginCouponsBinding bind(@NonNull View view) {
    // Casts the given view itself, so bind needs the RequiredLoginViewCoupons and not its parent;
    // registerButton receives the view with id required_login_description, and a missing id leaves
    // its field null.
    return new RequiredLoginCouponsBinding((RequiredLoginViewCoupons) view,
        view.findViewById(R.id.required_login_button), view.findViewById(R.id.required_login_description));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
