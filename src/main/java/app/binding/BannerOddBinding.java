/*
 * Holds the views of a banner so callers reach them as fields. The root is the BannerOddComponent
 * itself, and getRoot returns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView;
import com.oblelia.oblelia_mobile_android.widgets.banner.BannerOddComponent;

public final class BannerOddBinding implements ViewBinding {
  @NonNull
  public final BannerOddComponent banner;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ObleliaTextView title;

  @NonNull
  public final ObleliaTextView subtitle;

  /** The lock image under the name the component reads. */
  public final ImageView lockContainer;

  public BannerOddBinding(@NonNull BannerOddComponent rootView, @NonNull ImageView image,
      @NonNull ObleliaTextView title, @NonNull ObleliaTextView subtitle) {
    this.banner = rootView;
    this.image = image;
    // lockContainer is not a second view. It points to the same ImageView as image, so a drawable
    // or visibility set through either field changes that one view.
    this.lockContainer = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return banner;
  }
}
