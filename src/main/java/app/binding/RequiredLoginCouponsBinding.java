package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.login_required.RequiredLoginViewCoupons;

/**
 * Exposes just the RequiredLoginViewCoupons root, which getRoot returns.
 */
public final class RequiredLoginCouponsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RequiredLoginViewCoupons rootView;

  public RequiredLoginCouponsBinding(@NonNull RequiredLoginViewCoupons rootView,
      @NonNull ObleliaTextView titleText, @NonNull ObleliaTextView subtitleText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
