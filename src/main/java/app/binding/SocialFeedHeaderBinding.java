/*
 * A plain view binding that holds the header's root layout and title text, both supplied by the
 * caller; getRoot returns that root for attaching.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;

public final class SocialFeedHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ObleliaTextView titleText;

  public SocialFeedHeaderBinding(ConstraintLayout rootView, ObleliaTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
