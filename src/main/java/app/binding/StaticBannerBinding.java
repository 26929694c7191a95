/*
 * Wraps the item_banner_static layout, a FrameLayout holding one image, and checks on binding that
 * the image is really there. The constructor is private, so every instance comes from bind,
 * reached directly or through the inflate overloads.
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

/**
 * A dashboard banner without an event (BannerAdapter's static row): its image.
 */
public final class StaticBannerBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;
  @NonNull public final ImageView staticImage;

  private StaticBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView staticImage) {
    this.rootView = rootView;
    this.staticImage = staticImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The two-argument inflate the banner adapter calls (not attached). */
  @NonNull
  public static StaticBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static StaticBannerBinding bind(@NonNull View rootView) {
    // The labeled block lets a failed lookup jump to the error path with id still holding the id
    // that was missing. On success it returns before reaching the throw.
    int id = 0;
    missingId: {
      id = R.id.staticImage;
      ImageView staticImage = rootView.findViewById(id);
      if (staticImage == null) break missingId;
      return new StaticBannerBinding((FrameLayout) rootView, staticImage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view, ending in id/staticImage.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
