/*
 * Wraps the banner row of the live stream list, a FrameLayout holding one background image;
 * inflate creates it from item_live_stream_banner, and bind casts the root and finds bgImage.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblelia.oblelia_mobile_android.R;

/** View binding of a live stream list's banner row (item_live_stream_banner). */
public final class LiveStreamBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView bgImage;

  private LiveStreamBannerBinding(@NonNull FrameLayout root, @NonNull ImageView bgImage) {
    this.root = root;
    this.bgImage = bgImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveStreamBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the banner itself comes back for bind; attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_live_stream_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamBannerBinding bind(@NonNull View rootView) {
    // rootView must be a FrameLayout with a bgImage child of type ImageView, or the casts fail.
    return new LiveStreamBannerBinding((FrameLayout) rootView,
        (ImageView) rootView.findViewById(R.id.bgImage));
  }
}
