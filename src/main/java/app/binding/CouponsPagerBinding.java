/*
 * Holds three ready-made views of a pager screen: a frame root, a NoSwipePager and a
 * login-required view, all passed in through the public constructor by a caller that has already
 * found them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;
import com.oblelia.oblelia_mobile_android.widgets.NoSwipePager;
import com.oblelia.oblelia_mobile_android.widgets.login_required.RequiredLoginViewCoupons;

/** Views of layout num_layout_00c6. */
public final class CouponsPagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NoSwipePager pager;

  @NonNull
  public final RequiredLoginViewCoupons loginView;

  /**
   * Stores the given references as they are, and getRoot returns the frame.
   */
  public CouponsPagerBinding(@NonNull FrameLayout rootView, @NonNull NoSwipePager pager, @NonNull RequiredLoginViewCoupons loginView) {
    this.rootView = rootView;
    this.pager = pager;
    this.loginView = loginView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
